/*
 * Maps one argument to one result, with `kind` choosing among small unrelated functions: keys,
 * full-row grid spans, list and grid states rebuilt from an index and an offset, two JSON setups,
 * text-offset deltas, a text-processing activity query, validity checks, and a masking replacement
 * for regex matches. Some kinds only cast the argument and return Unit or a constant.
 * CaptureFunction uses kinds 0 to 2 for its grid items.
 */
package app.vod

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import app.model.CatalogEntry
import app.model.ProgramInfo
import app.model.VodStreamInfo
import app.sync.SyncEntry
import app.sync.SyncSchedule
import app.ui.xtream.XtreamItem
import kotlinx.serialization.json.JsonBuilder
import kotlin.coroutines.CoroutineContext

/**
 * Any kind outside 0 to 28, including negative ones, falls through to the schedule check and
 * therefore expects a SyncSchedule.
 */
class DispatchFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val stream = arg as VodStreamInfo
                return stream.streamId
            }
            1 -> {
                val scope = arg as LazyGridItemSpanScope
                return GridItemSpan(scope.maxLineSpan)
            }
            2 -> {
                val scope = arg as LazyGridItemSpanScope
                return GridItemSpan(scope.maxLineSpan)
            }
            // The list's first two entries must be Numbers: the first visible item index and its
            // scroll offset, as the LazyListState and LazyGridState constructors take them.
            3 -> {
                val list = arg as List<*>
                return LazyListState((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            4 -> {
                val list = arg as List<*>
                return LazyGridState((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            5 -> {
                arg as Int
                return g4.v_2.d
            }
            6 -> {
                arg as Int
                return -1
            }
            7 -> return arg as C2.h_2
            8 -> {
                val element = arg as CoroutineContext.Element
                return element as? D4.t_2
            }
            // Skips unknown keys, replaces unfit values with property defaults, accepts non-strict
            // JSON syntax, and leaves null properties out when encoding.
            9 -> {
                val builder = arg as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.coerceInputValues = true
                builder.isLenient = true
                builder.explicitNulls = false
                return Unit
            }
            10 -> return 300L
            11 -> {
                arg as Y0.L_2
                return Unit
            }
            12 -> {
                arg as d1.z_2
                return Unit
            }
            13 -> {
                val selection = arg as S.V_2
                val text = selection.g.b
                // The offset is the lower 32 bits of selection.f.
                val end = (selection.f and 0xFFFFFFFFL).toInt()
                val offset: Int
                // Finds where the previous character starts. This is breaker.b's result when a
                // breaker exists and the result is non-negative, and otherwise one code point
                // back. For example, end 5 after a surrogate pair at 3–4 gives offset 3 and the
                // result d1.e_2(2, 0).
                if (end > 0) {
                    val breaker = H.a0_2.q()
                    if (breaker == null) {
                        offset = if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
                    } else {
                        val previous = breaker.b(text, end - 1)
                        offset = if (previous < 0) {
                            if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
                        } else {
                            previous
                        }
                    }
                } else {
                    offset = -1
                }
                if (offset != -1) {
                    return d1.e_2((selection.f and 0xFFFFFFFFL).toInt() - offset, 0)
                }
                return null
            }
            14 -> {
                val selection = arg as S.V_2
                val text = selection.g.b
                val next = H.a0_2.m((selection.f and 0xFFFFFFFFL).toInt(), text)
                // A result of -1 gives null; otherwise the forward distance goes in the second
                // slot, so offset 4 and next 7 give d1.e_2(0, 3).
                if (next != -1) {
                    return d1.e_2(0, next - (selection.f and 0xFFFFFFFFL).toInt())
                }
                return null
            }
            // Kinds 15 to 18 share one pattern: 15 and 17 put the backward distance to their
            // target in the first slot, and 16 and 18 put the forward distance in the second. A
            // null target yields null.
            15 -> {
                val selection = arg as S.V_2
                val target = selection.e()
                if (target != null) {
                    return d1.e_2((selection.f and 0xFFFFFFFFL).toInt() - target.toInt(), 0)
                }
                return null
            }
            16 -> {
                val selection = arg as S.V_2
                val target = selection.d()
                if (target != null) {
                    return d1.e_2(0, target.toInt() - (selection.f and 0xFFFFFFFFL).toInt())
                }
                return null
            }
            17 -> {
                val selection = arg as S.V_2
                val target = selection.c()
                if (target != null) {
                    return d1.e_2((selection.f and 0xFFFFFFFFL).toInt() - target.toInt(), 0)
                }
                return null
            }
            18 -> {
                val selection = arg as S.V_2
                val target = selection.b()
                if (target != null) {
                    return d1.e_2(0, target.toInt() - (selection.f and 0xFFFFFFFFL).toInt())
                }
                return null
            }
            19 -> {
                val list = arg as List<*>
                val orientation = if (list[1] as Boolean) v.n0_2.Vertical else v.n0_2.Horizontal
                val offset = list[0] as Float
                return H.A0_2(orientation, offset)
            }
            20 -> {
                // Lists activities that accept PROCESS_TEXT on plain text. It keeps those in this
                // app's package, plus exported ones that need no permission or whose permission
                // the app holds.
                val ctx = arg as Context
                return ctx.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0
                ).filter { info ->
                    ctx.packageName == info.activityInfo.packageName ||
                            (info.activityInfo.exported && (info.activityInfo.permission == null ||
                            ctx.checkSelfPermission(info.activityInfo.permission) == android.content.pm.PackageManager.PERMISSION_GRANTED))
                }
            }
            21 -> {
                val item = arg as XtreamItem
                val decoded = u4.a_2.G(item.name)
                if (decoded != null) {
                    val start = item.start
                    if (start > 0L) {
                        val end = item.end
                        // A ProgramInfo is built only when the name decodes, start is positive and
                        // end is strictly after start; start 100 with end 100 returns null.
                        if (end > start) {
                            return ProgramInfo(decoded, start, end, item.info, item.extra)
                        }
                    }
                }
                return null
            }
            22 -> {
                val match = arg as MatchResult
                // The whole match becomes group 1 followed by "=[REDACTED]"; a pattern with no
                // capture group throws IndexOutOfBoundsException here.
                return match.groupValues[1] + "=[REDACTED]"
            }
            23 -> {
                val builder = arg as JsonBuilder
                // Unlike kind 9, coerceInputValues and isLenient keep their false defaults, so
                // non-strict syntax is rejected and unfit values are not replaced.
                builder.ignoreUnknownKeys = true
                builder.explicitNulls = false
                return Unit
            }
            24 -> {
                val entry = arg as CatalogEntry
                return entry.id
            }
            25 -> {
                arg as List<*>
                return Unit
            }
            26 -> {
                arg as d1.j_2
                return Unit
            }
            27 -> {
                val entry = arg as SyncEntry
                // An entry passes only if its key and label are non-blank and its count is at
                // least 1.
                return !(entry.key.isBlank() || entry.label.isBlank() || entry.count <= 0)
            }
            28 -> {
                val entry = arg as SyncEntry
                return entry.key
            }
            else -> {
                val schedule = arg as SyncSchedule
                // minuteOfDay must lie in 0..1440 inclusive, so 1440 passes and 1441 fails; end
                // must be strictly after start.
                return !(schedule.key.isBlank() || schedule.label.isBlank() || schedule.end <= schedule.start ||
                        schedule.minuteOfDay < 0 || schedule.minuteOfDay >= 1441)
            }
        }
    }
}
