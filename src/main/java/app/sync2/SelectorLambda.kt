/*
 * Packs many small lambdas into one class selected by kind: each kind casts its argument to one
 * fixed type and returns a validity flag, an id or string key, a cleaned copy, a converted value,
 * or Unit after configuring navigation. Kinds 0–4 check, key and clean sync profiles and groups,
 * 5–6 test map entries, 7–8 convert between Offset and o_2, 9–16 and 26–28 produce item keys,
 * 17–20 and 25 set navigation options, and 21–24 build transitions through I_2. Any other kind
 * formats a Byte as two lowercase hex digits, so 10 gives "0a" and -1 gives "ff".
 */
package app.sync2

import S.P_2
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.model.CategoryRef
import app.model.Episode
import app.model.LiveStreamEntity
import app.model.SeriesEntity
import app.model.VodStreamInfo
import app.sync.SyncGroup
import app.sync.SyncProfile
import androidx.compose.animation.AnimatedContentTransitionScope as r_2
import androidx.compose.animation.core.AnimationVector2D as o_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import q.I_2
import r.d_2

class SelectorLambda(
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Every branch casts without checking, so an argument of the wrong type throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> {
            val profile = it as SyncProfile
            // An id of 0 is accepted, and a name made only of whitespace is rejected.
            profile.id >= 0L && !profile.name.isBlank()
        }
        1 -> (it as SyncProfile).id
        2 -> {
            val group = it as SyncGroup
            group.id >= 0L && group.profileId >= 0L && !group.name.isBlank()
        }
        3 -> (it as SyncGroup).id
        4 -> {
            val group = it as SyncGroup
            // Keeps positive ids only, capped at 5000 entries
            val itemIds = group.memberStreamIds.filter { id -> id > 0 }.distinct().take(5000)
            // Only the member ids change; for example [3, -1, 3, 7] becomes [3, 7].
            SyncGroup(group.id, group.profileId, group.name, group.position, itemIds)
        }
        5 -> {
            val (key, value) = it as Map.Entry<String, Long>
            val id = key.toIntOrNull()
            id != null && id > 0 && value >= 0L
        }
        // Kind 6 differs from 5 only by rejecting a zero value: "12" to 0 passes 5 but not 6,
        // while a key such as "-4" or "abc" fails both.
        6 -> {
            val (key, value) = it as Map.Entry<String, Long>
            val id = key.toIntOrNull()
            id != null && id > 0 && value > 0L
        }
        7 -> {
            val offset = it as Offset
            // An unspecified offset (NaN coordinates) maps to the unspecified vector.
            if (offset.isSpecified) {
                o_2(offset.x, offset.y)
            } else {
                P_2.a
            }
        }
        8 -> {
            val vector = it as o_2
            Offset(vector.v1, vector.v2)
        }
        9 -> "vod-${(it as VodStreamInfo).streamId}"
        10 -> "ep-${(it as Episode).id}"
        11 -> (it as LiveStreamEntity).streamId
        12 -> (it as SeriesEntity).id
        13 -> (it as LiveStreamEntity).streamId
        14 -> (it as VodStreamInfo).streamId
        15 -> (it as CategoryRef).id
        16 -> (it as CategoryRef).id
        17 -> {
            val builder = it as NavOptionsBuilder
            // Kind 17 pops with saveState set through kind 19; kind 18 instead uses kind 20, which
            // only sets inclusive to false.
            builder.popUpTo("home", SelectorLambda(19) as (PopUpToBuilder) -> Unit)
            builder.launchSingleTop = true
            builder.restoreState = true
            Unit
        }
        18 -> {
            val builder = it as NavOptionsBuilder
            builder.popUpTo("home", SelectorLambda(20) as (PopUpToBuilder) -> Unit)
            builder.launchSingleTop = true
            builder.restoreState = true
            Unit
        }
        19 -> {
            (it as PopUpToBuilder).saveState = true
            Unit
        }
        20 -> {
            (it as PopUpToBuilder).inclusive = false
            Unit
        }
        21 -> {
            // The scope is only type-checked here, and its value is unused.
            it as r_2<*>
            I_2.a(d_2.o(220, 0, null, 6))
        }
        22 -> {
            it as r_2<*>
            I_2.b(d_2.o(180, 0, null, 6))
        }
        23 -> {
            it as r_2<*>
            I_2.a(d_2.o(220, 0, null, 6))
        }
        24 -> {
            it as r_2<*>
            I_2.b(d_2.o(180, 0, null, 6))
        }
        25 -> {
            (it as PopUpToBuilder).inclusive = true
            Unit
        }
        26 -> "series-${(it as SeriesEntity).id}"
        27 -> "vod-${(it as VodStreamInfo).streamId}"
        28 -> "live-${(it as LiveStreamEntity).streamId}"
        else -> String.format("%02x", it as Byte)
    }

}
