/*
 * Uses FindMatchingItem as the three-argument transform of combine. It is fed a selected id, a
 * channel list and a number, and must return the id, the first channel with that id and the number
 * unchanged. A null id finds no channel.
 */
package app.catchup

import app.model.LiveStreamEntity
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FindMatchingItemTest {
    private fun stream(id: Int, name: String) =
        LiveStreamEntity(id, name, "1", null, null, 0, 0, "ts", false, null)

    @Test
    fun combinePairsTheSelectedIdWithItsChannelThroughTheLoweredLambda() = runBlocking {
        val news = stream(101, "News")
        val sport = stream(102, "Sport")
        // The constructed object is cast to the suspend function type that combine expects, hence
        // the unchecked cast.
        @Suppress("UNCHECKED_CAST")
        val transform = FindMatchingItem(4, null)
            as suspend (Int?, List<LiveStreamEntity>, Long) -> Triple<Int?, LiveStreamEntity?, Long>
        // Two entries share id 102; the expected match is the first of them.
        val channels = flowOf(listOf(news, sport, stream(102, "Sport 2")))

        assertEquals(Triple(102, sport, 7L), combine(flowOf(102), channels, flowOf(7L), transform).first())
        assertEquals(Triple(null, null, 7L), combine(flowOf<Int?>(null), channels, flowOf(7L), transform).first())
    }
}
