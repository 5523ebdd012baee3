/*
 * Drives GuideScreen on a 1920×1080 dp configuration, with the EPG view model handed in through a
 * ViewModelStoreOwner. Through the UI it checks that the panel's channels and programmes appear.
 * It checks that the text filter and the favourites-only toggle hide and restore channels, and
 * that Next day and Today move the view model's day offset. A 15-minute reminder set from a
 * programme block must schedule one alarm 15 minutes before the programme starts.
 */
package app.epg

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.live2.LiveFixture
import android.app.AlarmManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The guide from its screen: the panel's channels and programmes, filter, favourites only and day steps. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1920dp-h1080dp")
class GuideScreenTest {
    @Test
    fun showsFiltersAndStepsThroughThePanelsGuide() {
        val ui = LiveFixture()
        val guide = GuideFixture(ui)
        val vm = guide.viewModel()
        // The screen takes its view model from the owner's store, where this one is put first.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        // The factory ignores the requested class and returns vm. The get call runs the factory
        // now, before the screen composes and looks the model up.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
        })[EpgViewModel::class.java]
        ui.show {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                GuideScreen({}, {}, {}, null, Z.q_2.wrap(currentComposer), 0)
            }
        }

        ui.awaitText("Programme Guide")
        ui.awaitText("Harbour News 24")
        ui.awaitText("Match Day")
        ui.click("Filter channels")
        ui.setText("Filter channels", "stadium")
        // await polls until the block returns non-null: takeIf gives true once the channel is gone
        // and null before that.
        ui.await("filter not applied") { true.takeIf { "Harbour News 24" !in ui.texts() } }
        assertTrue("Stadium One" in ui.texts())
        ui.setText("Filter channels", "")
        // Clearing the filter brings the full channel list back.
        ui.awaitText("Harbour News 24")

        // No channel is a favourite yet.
        ui.click("Favourites only")
        // With the toggle on and no favourites, this message shows in place of the channels.
        ui.awaitText("No favorite channels with EPG IDs.")
        assertFalse("Harbour News 24" in ui.texts())
        ui.click("Favourites only")
        ui.awaitText("Harbour News 24")

        ui.click("Next day")
        // Day steps are checked on the view model's dayOffset rather than on screen text.
        ui.await("day not moved") { true.takeIf { vm.uiState.value.dayOffset == 1 } }
        ui.click("Today")
        ui.await("not back to today") { true.takeIf { vm.uiState.value.dayOffset == 0 } }

        // A programme after the one on air: its 15-minute reminder alarms 15 minutes before it and
        // the block shows the bell.
        val alarms = shadowOf(guide.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val next = vm.guideWindow.value.programmesByChannel().getValue("stadium.one")
            .first { it.startEpochMillis > System.currentTimeMillis() + 20 * 60_000 }
        val times = formatTime(next.startEpochMillis) + " - " + formatTime(next.endEpochMillis)
        // Picks the last clickable node whose texts hold both the title and its time range, then
        // invokes its click action directly.
        ui.nodes().last { SemanticsActions.OnClick in it.config && ui.texts(it).containsAll(listOf(next.title, times)) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ui.click("15m")
        ui.awaitText("\uD83D\uDD14")
        // Exactly one alarm, at start minus 900 000 ms: for a 21:00 start it triggers at 20:45.
        assertEquals(next.startEpochMillis - 15 * 60_000, alarms.scheduledAlarms.single().triggerAtTime)
        guide.db.close()
    }
}
