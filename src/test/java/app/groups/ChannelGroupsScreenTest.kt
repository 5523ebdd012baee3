package app.groups

import app.live2.LiveFixture
import app.livetv.ui.LiveTvScreen
import categories.CategoriesViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Channel groups from their screen: create, refuse a blank name, move, rename, pick channels, delete; Live TV by group. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp")
class ChannelGroupsScreenTest {
    @Test
    fun groupsAreEditedAndBrowsedInLiveTv() {
        val live = LiveFixture()
        val liveTv = live.liveTvViewModel()
        val groups = CategoriesViewModel(live.groupManager)
        live.show { ChannelGroupsScreen({}, {}, {}, groups) }

        listOf("Sports", "News").forEachIndexed { index, name ->
            live.setText("New group name", name)
            live.click("Create")
            // One group at a time, as a user makes them: each is placed after those already stored.
            live.awaitText("Groups (${index + 1})")
        }
        live.setText("New group name", "  ")
        live.click("Create")
        live.click("▲", 1)
        live.await("News not moved first") { groups.groups.value.takeIf { list -> list.map { it.name } == listOf("News", "Sports") } }
        assertEquals("Groups (2)", live.texts().first { it.startsWith("Groups (") })

        live.click("Rename", 1)
        live.awaitText("Rename group")
        live.setText("New group name", "Football")
        live.click("Rename", 2)
        live.click("Football")
        // One channel at a time, as with the groups above: each is placed after those already stored.
        live.click("Channel Goal Line")
        live.awaitText("Channels in Football (1)")
        live.click("Channel World Desk")
        live.awaitText("Channels in Football (2)")
        live.click("Delete", 0)
        live.awaitText("Groups (1)")

        live.show { LiveTvScreen({}, {}, {}, {}, liveTv) }
        live.click("Group (1)")
        live.click("Football")
        live.awaitText("2 channels")
        assertEquals(listOf("Goal Line", "World Desk"), liveTv.channelsState.value.map { it.name })
        live.db.close()
    }
}
