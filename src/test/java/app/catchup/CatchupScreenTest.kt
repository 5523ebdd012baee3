package app.catchup

import app.epg.GuideFixture
import app.live2.LiveFixture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Catch-up from its screen: Refresh syncs, the archive shows by day, newest first, and a card plays its timeshift, also on a screen opened with no channel chosen. */
@RunWith(RobolectricTestRunner::class)
class CatchupScreenTest {
    @Test
    fun refreshListsTheArchiveByDayAndACardPlaysItsTimeshift() {
        val ui = LiveFixture()
        val fixture = GuideFixture(ui)
        runBlocking { fixture.epgRepository.refreshEpg(fixture.credentials.get()!!) }
        val vm = fixture.catchupViewModel()
        ui.show { CatchupScreen({}, {}, {}, vm) }
        ui.awaitText("No archived programmes in the current window.")
        ui.click("Refresh")
        ui.awaitText("Stadium One")
        fixture.awaitMain { vm.archivedPrograms.value.isNotEmpty() }
        // The first card is the latest programme of the newest day.
        val latest = vm.archivedPrograms.value.maxBy { it.startEpochMillis }
        val time = SimpleDateFormat("HH:mm", Locale.getDefault())
        ui.awaitText(time.format(Date(latest.startEpochMillis)) + " - " + time.format(Date(latest.endEpochMillis)))
        ui.click(latest.title)
        val minutes = (latest.endEpochMillis - latest.startEpochMillis) / 60_000
        val start = DateFormats.dateFormat.format(Date(latest.startEpochMillis))
        val timeshift = "${ui.panel.baseUrl}/timeshift/viewer/open-sesame/$minutes/$start/101.ts"
        assertEquals(timeshift, ui.awaitStarted().getStringExtra("url"))
        // Opened again, no channel is chosen: the first one's archive is listed, and a card plays it.
        val reopened = fixture.catchupViewModel()
        ui.show { CatchupScreen({}, {}, {}, reopened) }
        ui.click(latest.title)
        assertEquals(timeshift, ui.awaitStarted().getStringExtra("url"))
        fixture.db.close()
    }
}
