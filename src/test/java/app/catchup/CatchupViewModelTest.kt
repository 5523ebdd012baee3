/*
 * Drives the catch-up view model over a GuideFixture whose guide was first refreshed from the
 * panel. Running the Refresh button's body lists only the channels that have an archive and
 * selects the first one, whose past programmes then appear. Selecting another channel switches the
 * list to that channel's archive.
 */
package app.catchup

import androidx.lifecycle.viewModelScope
import app.epg.GuideFixture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CatchupViewModelTest {
    @Test
    fun refreshListsThePastProgrammesOfTheChannelsWithAnArchive() {
        val fixture = GuideFixture()
        val account = fixture.credentials.get()!!
        runBlocking { fixture.epgRepository.refreshEpg(account) }
        val vm = fixture.catchupViewModel()
        // A subscriber on the main dispatcher keeps archivedPrograms collected, so its value
        // follows the upstream while the test polls it.
        CoroutineScope(Dispatchers.Main).launch { vm.archivedPrograms.collect {} }

        // The Refresh button's body: syncs the channels and selects the first one with an archive.
        vm.viewModelScope.launch { RefreshCatchupLambda(vm, account)(this) }
        // Waits until programmes have arrived and loading is over, so the assertions below read
        // the state after the whole refresh.
        fixture.awaitMain { vm.archivedPrograms.value.isNotEmpty() && !vm.catchupUiState.value.loading }
        assertEquals(listOf("Harbour News 24", "Stadium One"), vm.catchupPrograms.value.map { it.name })
        assertEquals(101, vm.selectedChannelId.value)
        val now = System.currentTimeMillis()
        val news = vm.archivedPrograms.value
        assertEquals(setOf("harbour.news"), news.map { it.channelId }.toSet())
        // Archived means ended by now and started at most three days back: 3 × 86 400 000 ms = 259
        // 200 000 ms before now.
        assertTrue(news.all { it.endEpochMillis <= now && it.startEpochMillis >= now - 3 * 86_400_000L })

        vm.selectChannel(201)
        fixture.awaitMain { vm.archivedPrograms.value.firstOrNull()?.channelId == "stadium.one" }
        // The extra minute allows for time that passed after now was read, while the channel
        // switch ran.
        assertTrue(vm.archivedPrograms.value.all { it.endEpochMillis <= now + 60_000 && it.title in setOf("Match Day", "Highlights") })
        fixture.db.close()
    }
}
