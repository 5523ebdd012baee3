/*
 * Runs EpgViewModel over a GuideFixture with no cached guide, recording guideWindow from a
 * main-thread collector. Opening it syncs the channels and downloads the XMLTV, so five guide ids
 * carry programmes and stadium.one has exactly one programme on air. The first channel is selected
 * and the refresh time is stored. shiftDate then moves the window a day ahead, refreshEpg keeps it
 * there, and jumpToToday brings it back.
 */
package app.epg

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EpgViewModelTest {
    @Test
    fun openingTheGuideRefreshesThePanelsProgrammesIntoTheWindowAndNextDayMovesIt() {
        val fixture = GuideFixture()
        val vm = fixture.viewModel()
        var window: GuideWindow? = null
        CoroutineScope(Dispatchers.Main).launch { vm.guideWindow.collect { window = it } }

        // No cached guide: opening the screen syncs the channels and downloads the XMLTV.
        fixture.awaitMain {
            vm.uiState.value.error != null ||
                window?.programmesByChannel()?.size == 5 && !vm.uiState.value.loading
        }
        assertNull(vm.uiState.value.error)
        val today = window!!
        assertEquals(setOf("harbour.news", "world.desk", "stadium.one", "track.field", "cartoon.corner"), today.programmesByChannel().keys)
        // The interval is half-open: a programme ending exactly at nowMs is not on air, so
        // back-to-back programmes cannot both count.
        val onAir = today.programmesByChannel().getValue("stadium.one").filter { it.startEpochMillis <= today.nowMs && today.nowMs < it.endEpochMillis }
        assertEquals(1, onAir.size)
        assertTrue(onAir[0].title in setOf("Match Day", "Highlights"))
        // Six channels against five guide ids in the window, so one channel is not among the
        // window's keys.
        assertEquals(6, vm.channels.value.size)
        // The first channel's guide id is the one selected.
        assertEquals(vm.channels.value.first().epgChannelId, vm.uiState.value.selectedChannelId)
        assertNotNull(runBlocking { fixture.settingsStore.lastEpgRefreshMillis.first() })

        vm.shiftDate(1)
        // Waiting for more than 12 hours of movement skips small shifts of the window and catches
        // the day step.
        fixture.awaitMain { window!!.startMs > today.startMs + TimeUnit.HOURS.toMillis(12) }
        // The 60 000 ms delta lets the new start differ from exactly 24 hours later by up to a
        // minute.
        assertEquals(TimeUnit.DAYS.toMillis(1).toDouble(), (window!!.startMs - today.startMs).toDouble(), 60_000.0)
        assertEquals(1, vm.uiState.value.dayOffset)
        // A refresh keeps the shifted day.
        val shifted = window!!
        vm.refreshEpg()
        // The refresh yields a window with a new start, and it must still sit one day after today.
        fixture.awaitMain { window!!.startMs != shifted.startMs }
        assertEquals(TimeUnit.DAYS.toMillis(1).toDouble(), (window!!.startMs - today.startMs).toDouble(), 60_000.0)
        vm.jumpToToday()
        fixture.awaitMain { window!!.startMs < today.startMs + TimeUnit.HOURS.toMillis(12) }
        fixture.db.close()
    }
}
