/*
 * Renders a scrollable TV programme guide with Jetpack Compose. GuideScreen resolves an
 * EpgViewModel and reads its uiState, channels, guideWindow and reminders. It filters the channels
 * by query and favourites, then lays out a header, day navigation, a TimeRuler and a list of rows
 * built by GuideRows. Time maps linearly to width at minuteWidth dp per minute from the window
 * start, so ruler labels, programme blocks and the current-time marker share one horizontal
 * coordinate system. TimeRuler and the rows receive the same scrollState, and a ProgrammeMenu
 * dialog appears whenever the remembered reminderState holds a ReminderDialogState.
 */
package app.epg

import O0.t0_2
import W.D0_2
import W.E0_2
import W.d0_2
import W.f0_2
import W.o0_2
import W.w0_2
import Z.Y_2
import Z.a1_2
import Z.m0_2
import Z.r0_2
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.common.ReminderClearAction
import app.catchup.ReminderScreenContent
import app.model.LiveStreamEntity
import app.model.ProgramInfo
import app.screens.ComposableSlot
import app.state.ReminderSetAction
import app.ui.EmptyMessage
import app.ui.SearchField
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import t.N0_2
import z.V_2

/** Width of one minute of guide time, in dp. */
@JvmField
val minuteWidth: Float = 5f

/**
 * Width of the fixed channel-name column. ChannelCell, TimeRuler's leading spacer and the
 * current-time marker offset all use it, so the ruler labels stay aligned with the row timelines
 * only while all three read this value.
 */
@JvmField
val channelColumnWidth: Float = 180f

/**
 * Fixed height of every ChannelRow, in dp.
 */
@JvmField
val rowHeight: Float = 76f

/**
 * Fixed height of the TimeRuler label strip, in dp.
 */
@JvmField
val rulerHeight: Float = 36f

/**
 * Shared "HH:mm" formatter used only by formatTime. Locale.getDefault() is read once, when the
 * field is initialised, so a later change of the default locale does not reach it.
 */
@JvmField
val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

/**
 * Draws the card for one channel inside the fixed channel column and hands channel, index and the
 * current Context to ChannelCellContent.
 */
fun ChannelCell(channel: LiveStreamEntity, index: Int, composer: Z.q_2, transition: Int) {
    composer.c0(-19259983)
    // dirty gives each parameter a two-bit pair. channel uses bits 1-2 (mask 6), and index uses
    // bits 4-5 (mask 0x30). When the caller's transition leaves a pair at zero, the pair becomes
    // its upper bit (4 or 32) or its lower bit (2 or 16) depending on the composer check;
    // otherwise the caller's bits are kept as they are.
    var dirty = if ((transition and 6) == 0) (if (composer.f(channel)) 4 else 2) or transition else transition
    if ((transition and 0x30) == 0) {
        dirty = dirty or (if (composer.d(index)) 32 else 16)
    }
    // 0x13 keeps bit 0 plus the lower bit of each pair. The result equals 18 (0x12) only when bit
    // 0 is clear and both parameters took the lower-bit branch; in every other case the else
    // branch draws the card.
    if ((dirty and 0x13) == 18 && composer.E()) {
        composer.V()
    } else {
        val context = composer.consume(LocalContext) as Context
        // The card is exactly channelColumnWidth wide, and the value 4f is passed into z.a_2.q
        // together with the mask 11.
        val modifier = z.a_2.q(V_2.k(n0.m_2.a, channelColumnWidth).b(V_2.b), 0.0f, 0.0f, 4f, 0.0f, 11)
        val background = u0.s_2.b((composer.j(W.w.a) as W.u_2).p, 0.92f)
        o0_2.a(
            modifier, G.e_2.a(8f), background, 0L, 0.0f, null,
            h0.k_2.c(1751245132, ChannelCellContent(index, channel, context), composer), composer, 12582918, 120
        )
    }
    // The lambda stored on the scope calls ChannelCell again with transition or 1. Setting bit 0
    // makes the test above fail, so that call always takes the drawing branch.
    val scope: r0_2? = composer.t()
    if (scope != null) {
        scope.d = { c: Z.q_2, _: Int -> ChannelCell(channel, index, c, transition or 1) }
    }
}

/**
 * Draws one guide row: the ChannelCell on the left, then a horizontally scrolling viewport holding
 * a box timelineWidth wide, in which each programme overlapping the window becomes a
 * ProgrammeBlock placed by time.
 */
fun ChannelRow(
    channel: LiveStreamEntity,
    index: Int,
    programmes: List<ProgramInfo>,
    windowStart: Long,
    nowMs: Long,
    timelineWidth: Float,
    scrollState: N0_2,
    reminders: Set<Long>,
    onProgrammeClick: (ProgramInfo) -> Unit,
    composer: Z.q_2,
    transition: Int
) {
    composer.c0(-2012656279)
    // The nine parameters each take a two-bit pair. The pairs start at bits 1-2 and move up three
    // bits per parameter (6, 0x30, 0x180 … 0x6000000); the upper bit of a pair is set when the
    // composer check returns true, and the lower bit otherwise.
    var dirty = if ((transition and 6) == 0) (if (composer.f(channel)) 4 else 2) or transition else transition
    if ((transition and 0x30) == 0) {
        dirty = dirty or (if (composer.d(index)) 32 else 16)
    }
    if ((transition and 0x180) == 0) {
        dirty = dirty or (if (composer.h(programmes)) 256 else 128)
    }
    if ((transition and 0xc00) == 0) {
        dirty = dirty or (if (composer.e(windowStart)) 2048 else 1024)
    }
    if ((transition and 0x6000) == 0) {
        dirty = dirty or (if (composer.e(nowMs)) 16384 else 8192)
    }
    if ((transition and 0x30000) == 0) {
        dirty = dirty or (if (composer.c(timelineWidth)) 131072 else 65536)
    }
    if ((transition and 0x180000) == 0) {
        dirty = dirty or (if (composer.f(scrollState)) 1048576 else 524288)
    }
    if ((transition and 0xc00000) == 0) {
        dirty = dirty or (if (composer.h(reminders)) 8388608 else 4194304)
    }
    if ((transition and 0x6000000) == 0) {
        dirty = dirty or (if (composer.h(onProgrammeClick)) 67108864 else 33554432)
    }
    // 38347922 is 0x2492492, which is the lower bit of every one of the nine pairs with bit 0
    // clear. Any parameter that took its upper bit, or a re-invocation with bit 0 set, makes the
    // row draw.
    if ((dirty and 0x2492493) == 38347922 && composer.E()) {
        composer.V()
    } else {
        val empty = Z.l_2.a
        val base = n0.m_2.a
        // The row fills the full width and is exactly rowHeight tall.
        val rowModifier = V_2.d(V_2.c(base, 1.0f), rowHeight)
        val rowPolicy = z.Q_2.a(z.f_2.a, n0.c_2.m, composer, 0)
        val rowKeyHash = composer.T
        // Folds the 64-bit composer.T into an Int by XOR-ing its high and low halves. For example,
        // 0x0000000100000002 gives 1 xor 2 = 3.
        val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
        val rowLocals: m0_2 = composer.l()
        val rowMaterialized = n0.a_2.d(composer, rowModifier)
        val constructor = N0.f_2.b
        // Three nested nodes are opened in this function (row, viewport, timeline box), each
        // followed by the same setter order: measure policy, locals, hash, modifier. The three
        // p(true) calls at the end match them by count.
        composer.e0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.o0()
        }
        val setMeasurePolicy = N0.f_2.e
        Z.r_2.F(composer, rowPolicy, setMeasurePolicy)
        val setLocals = N0.f_2.d
        Z.r_2.F(composer, rowLocals, setLocals)
        val setHash = N0.f_2.f
        Z.r_2.w(composer, rowHash, setHash)
        val applyHash = N0.f_2.g
        Z.r_2.B(composer, applyHash)
        val setModifier = N0.f_2.c
        Z.r_2.F(composer, rowMaterialized, setModifier)
        // dirty and 0x7e keeps only bits 1-6, which are the channel and index pairs, so
        // ChannelCell sees exactly its own two parameters' flags.
        ChannelCell(channel, index, composer, dirty and 0x7e)
        if (!(1.0f > 0.0)) {
            A.a_2.a("invalid weight; must be greater than zero")
        }
        // Weight 1 gives the viewport all the width left after the channel column.
        val weight = z.E_2(t0.k_2.e(1.0f, Float.MAX_VALUE), true)
        val fillHeight = V_2.b
        // The viewport scrolls with the scrollState passed in. TimeRuler receives the same object,
        // so ruler and rows move together.
        val viewportModifier = r0.f_2.b(t.v_2.l(weight.b(fillHeight), scrollState))
        val topStart = n0.c_2.d
        val viewportPolicy = z.j_2.d(topStart, false)
        val viewportKeyHash = composer.T
        val viewportHash = (viewportKeyHash xor (viewportKeyHash ushr 32)).toInt()
        val viewportLocals: m0_2 = composer.l()
        val viewportMaterialized = n0.a_2.d(composer, viewportModifier)
        composer.e0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.o0()
        }
        Z.r_2.F(composer, viewportPolicy, setMeasurePolicy)
        Z.r_2.F(composer, viewportLocals, setLocals)
        q.a_2.t(viewportHash, composer, setHash, composer, applyHash)
        Z.r_2.F(composer, viewportMaterialized, setModifier)
        // The inner box is timelineWidth wide, which is usually wider than the viewport and is
        // what makes horizontal scrolling possible.
        val timelineModifier = V_2.k(base, timelineWidth).b(fillHeight)
        val timelinePolicy = z.j_2.d(topStart, false)
        val timelineKeyHash = composer.T
        val timelineHash = (timelineKeyHash xor (timelineKeyHash ushr 32)).toInt()
        val timelineLocals: m0_2 = composer.l()
        val timelineMaterialized = n0.a_2.d(composer, timelineModifier)
        composer.e0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.o0()
        }
        Z.r_2.F(composer, timelinePolicy, setMeasurePolicy)
        Z.r_2.F(composer, timelineLocals, setLocals)
        q.a_2.t(timelineHash, composer, setHash, composer, applyHash)
        Z.r_2.F(composer, timelineMaterialized, setModifier)
        composer.a0(-54962428)
        // Programmes are placed in list order. A programme that overlaps another in time is drawn
        // over it, because the box stacks children from topStart.
        for (programme in programmes) {
            val minuteWidthDp = minuteWidth
            // A programme that began before the window is drawn from the window's left edge.
            val start = Math.max(programme.startEpochMillis, windowStart)
            val end = programme.endEpochMillis
            // Clip the programme to the part of the window that the timeline covers.
            val visibleEnd = Math.min(end, (timelineWidth / minuteWidthDp * 60000L).toLong() + windowStart)
            // A programme that is entirely before the window, or that starts after the timeline's
            // right edge, is skipped.
            if (visibleEnd > start) {
                // 1.6666666666666667e-05 is 1/60000 and converts milliseconds to minutes. The
                // result is floored at one minute, so a very short programme is still 5 dp wide
                // before ProgrammeBlock's own 20 dp floor applies.
                val minutes = Math.max(1.0f, ((visibleEnd - start) * 1.6666666666666667e-05).toFloat())
                // Example: with windowStart at 0, a programme from −30 to +45 minutes gives start
                // 0, offset 0, minutes 45 and width 225 dp. One starting at +60 minutes gets
                // offset 300 dp.
                val offset = ((start - windowStart) * 1.6666666666666667e-05).toFloat() * minuteWidthDp
                val width = minuteWidthDp * minutes
                val programmeStart = programme.startEpochMillis
                // live is inclusive at both ends, so a programme whose end equals nowMs still
                // counts as playing.
                val live = nowMs <= end && programmeStart <= nowMs
                // Reminders are looked up by the programme's original start millis, not the
                // clipped start.
                val hasReminder = reminders.contains(programmeStart)
                composer.a0(-901401089)
                // The click lambda is rebuilt when onProgrammeClick took its upper bit (mask
                // 0xe000000 equals 0x4000000) or when the composer check on this programme is
                // true; otherwise the value from composer.P() is reused.
                val invalid = ((dirty and 0xe000000) == 67108864) or composer.f(programme)
                var onClick = composer.P()
                if (invalid || onClick == empty) {
                    onClick = { onProgrammeClick(programme) }
                    composer.l0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val clickAction = onClick as () -> Unit
                composer.p(false)
                // Transition 0 leaves every pair of ProgrammeBlock to be computed inside it.
                ProgrammeBlock(programme, offset, width, live, hasReminder, clickAction, composer, 0)
            }
        }
        // The p(false) matches the a0 opened before the loop; the three p(true) match the three
        // nodes opened above.
        composer.p(false)
        composer.p(true)
        composer.p(true)
        composer.p(true)
    }
    // Re-invokes ChannelRow with bit 0 set, so the stored call always takes the drawing branch.
    val scope: r0_2? = composer.t()
    if (scope != null) {
        scope.d = { c: Z.q_2, _: Int ->
            ChannelRow(
                channel, index, programmes, windowStart, nowMs, timelineWidth, scrollState, reminders,
                onProgrammeClick, c, transition or 1
            )
        }
    }
}

/**
 * Top-level guide screen. The view model comes either from the caller or from the
 * ViewModelStoreOwner found through U1.a_2.a. All filtering, scroll positioning and dialog state
 * live in values remembered through the composer.
 */
@Suppress("UNCHECKED_CAST")
fun GuideScreen(
    onBack: () -> Unit,
    onOpenSearch: () -> Unit,
    onOpenSettings: () -> Unit,
    viewModel: EpgViewModel?,
    composer: Z.q_2,
    transition: Int
) {
    composer.c0(-2028619915)
    // onBack, onOpenSearch and onOpenSettings take the pairs at bits 1-2, 4-5 and 7-8, set to
    // their upper or lower bit by the composer check.
    var dirty = if ((transition and 6) == 0) (if (composer.h(onBack)) 4 else 2) or transition else transition
    if ((transition and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onOpenSearch)) 32 else 16)
    }
    if ((transition and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onOpenSettings)) 256 else 128)
    }
    if ((transition and 0xc00) == 0) {
        // The viewModel pair is always set to its lower bit, 0x400, when the caller leaves it
        // empty. It never reports a change, so a new viewModel argument alone does not force
        // drawing.
        dirty = dirty or 0x400
    }
    val screenViewModel: EpgViewModel?
    if ((dirty and 0x493) == 1170 && composer.E()) {
        composer.V()
        screenViewModel = viewModel
    } else {
        composer.X()
        val resolved: EpgViewModel
        val defaultsDirty: Int
        // When bit 0 of transition is set and composer.B() is false, the caller's viewModel is
        // reused. It must not be null there, or the !! throws a NullPointerException.
        if ((transition and 1) != 0 && !composer.B()) {
            composer.V()
            defaultsDirty = dirty and 0x1c00.inv()
            resolved = viewModel!!
        } else {
            composer.b0(1890788296)
            // Without a ViewModelStoreOwner, the screen fails immediately with this
            // IllegalStateException.
            val owner: ViewModelStoreOwner = U1.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = u4.a_2.p(owner, composer)
            composer.b0(1729797275)
            // Owners that implement HasDefaultViewModelProviderFactory supply their own creation
            // extras; others fall back to T1.a_2.b.
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else T1.a_2.b
            val created: ViewModel = u3.a_2.R(EpgViewModel::class.java, owner, factory, extras, composer)
            composer.p(false)
            composer.p(false)
            resolved = created as EpgViewModel
            // Clears bits 10-12 (the viewModel pair and the bit above it) so that only the three
            // callback pairs are shifted into the top bar's flags below.
            defaultsDirty = dirty and 0x1c00.inv()
        }
        composer.q()
        screenViewModel = resolved
        // Each of the view model's four sources is read through Z.r_2.m into a holder whose .value
        // is read throughout the rest of the function.
        val uiState: Y_2 = Z.r_2.m(resolved.uiState, composer)
        val channels: a1_2 = Z.r_2.m(resolved.channels, composer)
        val guideWindow: Y_2 = Z.r_2.m(resolved.guideWindow, composer)
        val reminders: Y_2 = Z.r_2.m(resolved.reminders, composer)
        val noInputs = arrayOf<Any>()
        composer.a0(928856884)
        var searchInit = composer.P()
        val empty = Z.l_2.a
        // The search-visibility holder starts from Z.r_2.z(false), and its initializer is created
        // only when no value was stored yet.
        if (searchInit == empty) {
            searchInit = { Z.r_2.z(false) }
            composer.l0(searchInit)
        }
        val searchInitializer = searchInit as () -> Any?
        composer.p(false)
        val searchVisible = k0.k_2.c(noInputs, searchInitializer, composer) as Y_2
        // A single scroll state is created here and passed to TimeRuler, ScrollToNow, GuideRows
        // and the marker, so all of them agree on the horizontal offset.
        val scrollState: N0_2 = t.v_2.o(composer)
        val density = composer.j(t0_2.h) as k1.c_2
        composer.a0(928861074)
        var targetHolder = composer.P()
        // reminderState starts from Z.r_2.z(null). A non-null ReminderDialogState in it opens
        // ProgrammeMenu at the end of this function.
        if (targetHolder == empty) {
            targetHolder = Z.r_2.z(null)
            composer.l0(targetHolder)
        }
        val reminderState = targetHolder as Y_2
        composer.p(false)
        // All three window bounds come from one GuideWindow value read three times.
        val now = (guideWindow.value as GuideWindow).nowMs
        val windowStart = (guideWindow.value as GuideWindow).startMs
        val windowEnd = (guideWindow.value as GuideWindow).endMs
        // Length of the guide window in minutes, never negative.
        var windowMinutes = (windowEnd - windowStart) * 1.6666666666666667e-05
        if (windowMinutes < 0.0) {
            windowMinutes = 0.0
        }
        val minutes = windowMinutes.toFloat()
        val minuteWidthDp = minuteWidth
        // At minuteWidth 5 dp, a 180-minute window gives 900 dp, and that value and 0 dp are
        // passed to t0.k_2.d.
        val timelineWidth = t0.k_2.d(k1.f_2(minuteWidthDp * minutes), k1.f_2(0f)) as k1.f_2
        val startKey: Long = windowStart
        val nowKey: Long = now
        val timelineWidthDp: Float = timelineWidth.d
        val widthKey = k1.f_2(timelineWidthDp)
        composer.a0(928874328)
        val startChanged = composer.e(windowStart)
        val lastMinutes = composer.H()
        val minutesChanged: Boolean
        // The last window length is kept as a Double through composer.H and m0. minutesChanged is
        // true only when the stored value is missing, not a Double, or different.
        if (lastMinutes is Double && windowMinutes == (lastMinutes as Number).toDouble()) {
            minutesChanged = false
        } else {
            composer.m0(windowMinutes)
            minutesChanged = true
        }
        // The scroll effect is rebuilt when the window start, its length, now, density or the
        // scroll state changes. Otherwise the stored ScrollToNow instance is passed on again.
        val effectChanged = startChanged or minutesChanged or composer.e(now) or composer.f(density) or composer.f(scrollState)
        var effect = composer.P()
        if (effectChanged || effect == empty) {
            effect = ScrollToNow(windowStart, windowMinutes, now, density, scrollState, null)
            composer.l0(effect)
        }
        val scrollEffect = effect as ScrollToNow
        composer.p(false)
        // The effect is handed to Z.r_2.f keyed by window start, now and timeline width.
        Z.r_2.f(startKey, nowKey, widthKey, scrollEffect, composer)
        val channelList = channels.value as List<LiveStreamEntity>
        val query = (uiState.value as EpgUiState).query
        val favoritesOnly = (uiState.value as EpgUiState).favoritesOnly
        composer.a0(928886395)
        // The filtered list is recomputed only when the channel list, the query or favoritesOnly
        // changes.
        val filterChanged = composer.f(channelList) or composer.f(query) or composer.g(favoritesOnly)
        var filtered = composer.P()
        if (filterChanged || filtered == empty) {
            val trimmed = A4.m_2.l1((uiState.value as EpgUiState).query).toString()
            var visible = channels.value as List<LiveStreamEntity>
            filtered = visible
            // When A4.m_2.S0 is false for the processed query, only channels whose name passes
            // A4.m_2.H0 with that query (third argument true) are kept.
            if (!A4.m_2.S0(trimmed)) {
                val matches = ArrayList<LiveStreamEntity>()
                for (item in visible) {
                    if (A4.m_2.H0(item.name, trimmed, true)) {
                        matches.add(item)
                    }
                }
                visible = matches
                filtered = visible
            }
            // The favourites filter runs on the result of the name filter, so both conditions
            // combine. With no query and favoritesOnly true, only favourite channels remain.
            if ((uiState.value as EpgUiState).favoritesOnly) {
                val favourites = ArrayList<LiveStreamEntity>()
                for (item in visible) {
                    if (item.isFavorite) {
                        favourites.add(item)
                    }
                }
                filtered = favourites
            }
            composer.l0(filtered)
        }
        val visibleChannels = filtered as List<LiveStreamEntity>
        composer.p(false)
        composer.a0(928897307)
        var dayFormat = composer.P()
        if (dayFormat == empty) {
            // The "EEE, MMM d" formatter is created once and then reused; it also reads the
            // default locale only at creation.
            dayFormat = SimpleDateFormat("EEE, MMM d", Locale.getDefault())
            composer.l0(dayFormat)
        }
        val format: DateFormat = dayFormat as SimpleDateFormat
        composer.p(false)
        // Day offset 0 shows "Today". Any other offset formats the date of the instant 7,200,000
        // ms (two hours) after windowStart.
        val dayLabel = if ((uiState.value as EpgUiState).dayOffset == 0) "Today" else format.format(Date(7200000L + windowStart))
        val base = n0.m_2.a
        // The main column has 20 dp padding and 12 dp spacing between its children.
        val columnModifier = z.a_2.n(V_2.c, 20f)
        val columnPolicy = z.q_2.a(z.f_2.g(12f), n0.c_2.o, composer, 6)
        val columnKeyHash = composer.T
        val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
        val columnLocals: m0_2 = composer.l()
        val columnMaterialized = n0.a_2.d(composer, columnModifier)
        val constructor = N0.f_2.b
        composer.e0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.o0()
        }
        val setMeasurePolicy = N0.f_2.e
        Z.r_2.F(composer, columnPolicy, setMeasurePolicy)
        val setLocals = N0.f_2.d
        Z.r_2.F(composer, columnLocals, setLocals)
        val setHash = N0.f_2.f
        Z.r_2.w(composer, columnHash, setHash)
        val applyHash = N0.f_2.g
        Z.r_2.B(composer, applyHash)
        val setModifier = N0.f_2.c
        Z.r_2.F(composer, columnMaterialized, setModifier)
        composer.a0(-894753743)
        val searchState = searchVisible
        val stateHolder = uiState
        // The top bar's action slot gets the search holder, the view model and the uiState holder.
        val actions = h0.k_2.c(116212032, ComposableSlot(searchState, resolved, stateHolder, 1), composer)
        // Shifting by 3 moves the callback pairs from bits 1-2, 4-5 and 7-8 to 4-5, 7-8 and 10-11,
        // which the masks 0x70, 0x380 and 0x1c00 then keep.
        val shifted = defaultsDirty shl 3
        u3.a_2.a(
            "Programme Guide", onBack, onOpenSearch, onOpenSettings, actions, composer,
            (shifted and 0x70) or 0x6006 or (shifted and 0x380) or (shifted and 0x1c00), 0
        )
        composer.a0(-2107060152)
        val searchFlag = searchState
        // d0_2.a is called only while uiState.loading is true.
        if ((stateHolder.value as EpgUiState).loading) {
            d0_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
        }
        composer.p(false)
        val error = (stateHolder.value as EpgUiState).error
        composer.a0(-2107057965)
        // The error text is shown only when uiState.error is non-null.
        if (error != null) {
            w0_2.b(
                error, null, (composer.j(W.w.a) as W.u_2).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131066
            )
        }
        composer.p(false)
        val showSearch = searchFlag.value as Boolean
        val currentQuery = (stateHolder.value as EpgUiState).query
        composer.a0(-2107052080)
        // The setSearchQuery reference is recreated only when the resolved view model changes.
        val queryChanged = composer.h(resolved)
        var onQueryChange = composer.P()
        if (queryChanged || onQueryChange == empty) {
            onQueryChange = resolved::setSearchQuery
            composer.l0(onQueryChange)
        }
        val queryAction = onQueryChange as (String) -> Unit
        composer.p(false)
        // The field's visibility follows the search holder, and its text is the current query.
        SearchField(showSearch, currentQuery, queryAction, "Filter channels", null, composer, 3072)
        val buttonRowModifier = V_2.c(base, 1.0f)
        // The day-navigation row uses 8 dp spacing between its children.
        val buttonRowPolicy = z.Q_2.a(z.f_2.g(8f), n0.c_2.n, composer, 54)
        val buttonRowKeyHash = composer.T
        val buttonRowHash = (buttonRowKeyHash xor (buttonRowKeyHash ushr 32)).toInt()
        val buttonRowLocals: m0_2 = composer.l()
        val buttonRowMaterialized = n0.a_2.d(composer, buttonRowModifier)
        composer.e0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.o0()
        }
        Z.r_2.F(composer, buttonRowPolicy, setMeasurePolicy)
        Z.r_2.F(composer, buttonRowLocals, setLocals)
        q.a_2.t(buttonRowHash, composer, setHash, composer, applyHash)
        Z.r_2.F(composer, buttonRowMaterialized, setModifier)
        composer.a0(-407219789)
        val previousChanged = composer.h(resolved)
        var onPrevious = composer.P()
        if (previousChanged || onPrevious == empty) {
            // DayStepAction with 0 is the previous-day button and with 1 the next-day button, both
            // bound to the same view model.
            onPrevious = DayStepAction(resolved, 0)
            composer.l0(onPrevious)
        }
        val previousAction = onPrevious as () -> Unit
        composer.p(false)
        u3.a_2.d(previousAction, null, false, null, EpgIcons.previousDay, composer, 24576, 14)
        composer.a0(-407216881)
        val todayChanged = composer.h(resolved)
        var onToday = composer.P()
        if (todayChanged || onToday == empty) {
            // The middle button calls jumpToToday on the view model.
            onToday = resolved::jumpToToday
            composer.l0(onToday)
        }
        val todayAction = onToday as () -> Unit
        composer.p(false)
        u3.a_2.c(todayAction, null, false, null, EpgIcons.today, composer, 24576, 14)
        composer.a0(-407214190)
        val nextChanged = composer.h(resolved)
        var onNext = composer.P()
        if (nextChanged || onNext == empty) {
            onNext = DayStepAction(resolved, 1)
            composer.l0(onNext)
        }
        val nextAction = onNext as () -> Unit
        composer.p(false)
        u3.a_2.d(nextAction, null, false, null, EpgIcons.nextDay, composer, 24576, 14)
        w0_2.b(
            dayLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.j(E0_2.a) as D0_2).k, composer, 0, 0, 65534
        )
        if (!(1.0f > 0.0)) {
            A.a_2.a("invalid weight; must be greater than zero")
        }
        // The weighted spacer pushes the favourites toggle to the row's end.
        z.a_2.e(composer, z.E_2(t0.k_2.e(1.0f, Float.MAX_VALUE), true))
        // Both branches bind toggleFavoritesOnly. Only the icon (favoritesActive or
        // favoritesInactive) and the button call (u3.a_2.c or u3.a_2.d) differ with the current
        // flag.
        if ((stateHolder.value as EpgUiState).favoritesOnly) {
            composer.a0(261473110)
            composer.a0(-407205993)
            val toggleChanged = composer.h(resolved)
            var onToggle = composer.P()
            if (toggleChanged || onToggle == empty) {
                onToggle = resolved::toggleFavoritesOnly
                composer.l0(onToggle)
            }
            val toggleAction = onToggle as () -> Unit
            composer.p(false)
            u3.a_2.c(toggleAction, null, false, null, EpgIcons.favoritesActive, composer, 24576, 14)
            composer.p(false)
        } else {
            composer.a0(261593235)
            composer.a0(-407202057)
            val toggleChanged = composer.h(resolved)
            var onToggle = composer.P()
            if (toggleChanged || onToggle == empty) {
                onToggle = resolved::toggleFavoritesOnly
                composer.l0(onToggle)
            }
            val toggleAction = onToggle as () -> Unit
            composer.p(false)
            u3.a_2.d(toggleAction, null, false, null, EpgIcons.favoritesInactive, composer, 24576, 14)
            composer.p(false)
        }
        composer.p(true)
        composer.a0(-2107021283)
        // With no visible channels, the message depends on whether the favourites filter is on,
        // and no ruler or rows are drawn.
        if (visibleChannels.isEmpty()) {
            EmptyMessage(
                if ((stateHolder.value as EpgUiState).favoritesOnly) "No favorite channels with EPG IDs."
                else "No channels with EPG IDs yet. Refresh after login.",
                composer, 0
            )
            composer.p(false)
            composer.p(false)
        } else {
            composer.p(false)
            val programmeMap = (guideWindow.value as GuideWindow).programmesByChannel()
            composer.a0(-2107011828)
            val listChanged = composer.f(visibleChannels)
            val mapChanged = composer.f(programmeMap) or listChanged
            var hasProgrammes = composer.P()
            // hasProgrammes is recomputed only when the visible list or the programme map changes,
            // and it stops at the first channel with a non-empty entry.
            if (mapChanged || hasProgrammes == empty) {
                // True when at least one visible channel has programmes in the current window.
                var found = false
                if (!visibleChannels.isEmpty()) {
                    for (item in visibleChannels) {
                        // A channel whose key from u4.a_2.G is null is skipped, and a key absent
                        // from the map falls back to g4.v_2.d.
                        val key = u4.a_2.G(item.epgChannelId)
                        if (key != null) {
                            var entries: Collection<*>? = (guideWindow.value as GuideWindow).programmesByChannel()[key]
                            if (entries == null) {
                                entries = g4.v_2.d
                            }
                            if (!entries.isEmpty()) {
                                found = true
                                break
                            }
                        }
                    }
                }
                hasProgrammes = found
                composer.l0(hasProgrammes)
            }
            val anyProgrammes = hasProgrammes as Boolean
            composer.p(false)
            composer.a0(-2107002656)
            // The notice needs all three conditions: not loading, no programmes in the window, and
            // a window start above 0.
            if (!(stateHolder.value as EpgUiState).loading && !anyProgrammes && (guideWindow.value as GuideWindow).startMs > 0L) {
                val noticeStyle = (composer.j(E0_2.a) as D0_2).l
                w0_2.b(
                    "No guide programmes in this time window yet. Live TV now/next may still appear while the full guide catches up.",
                    null, u0.s_2.b((composer.j(W.w.a) as W.u_2).q_3, 0.72f), 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, noticeStyle, composer, 6, 0, 65530
                )
            }
            composer.p(false)
            // The ruler gets the unclamped float minutes, not timelineWidth, but applies the same
            // minuteWidth scale.
            TimeRuler(windowStart, minutes, scrollState, composer, 0)
            val fillSize = V_2.c
            val boxPolicy = z.j_2.d(n0.c_2.d, false)
            val boxKeyHash = composer.T
            val boxHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
            val boxLocals: m0_2 = composer.l()
            val boxMaterialized = n0.a_2.d(composer, fillSize)
            val boxConstructor = N0.f_2.b
            composer.e0()
            if (composer.S) {
                composer.k(boxConstructor)
            } else {
                composer.o0()
            }
            Z.r_2.F(composer, boxPolicy, N0.f_2.e)
            Z.r_2.F(composer, boxLocals, N0.f_2.d)
            Z.r_2.w(composer, boxHash, N0.f_2.f)
            Z.r_2.B(composer, N0.f_2.g)
            Z.r_2.F(composer, boxMaterialized, N0.f_2.c)
            val rowSpacing = z.f_2.g(6f)
            composer.a0(-407154914)
            val rowsChanged = composer.h(visibleChannels) or composer.f(guideWindow) or composer.f(reminders) or
                composer.e(windowStart) or composer.e(now) or composer.c(timelineWidthDp) or composer.f(scrollState)
            var rows = composer.P()
            // GuideRows is rebuilt when any of its seven inputs changes. It also receives
            // reminderState, the holder that opens the dialog.
            if (rowsChanged || rows == empty) {
                rows = GuideRows(visibleChannels, windowStart, now, timelineWidthDp, scrollState, guideWindow, reminders, reminderState)
                composer.l0(rows)
            }
            val rowsContent = rows as GuideRows
            composer.p(false)
            // The rows are laid out with 6 dp spacing and fill the box.
            u3.a_2.f(fillSize, null, null, false, rowSpacing, null, null, false, null, rowsContent, composer, 24582, 494)
            composer.a0(-407093976)
            // The marker is drawn only while now lies inside the window, inclusive at both ends.
            if (windowStart <= now && now <= windowEnd) {
                val columnWidth = channelColumnWidth
                // Current-time marker, hidden once it scrolls behind the channel column.
                val lineX = ((now - windowStart) * 1.6666666666666667e-05).toFloat() * minuteWidthDp + columnWidth -
                    density.h0(scrollState.a.d())
                // Example: now 30 minutes after start gives 150 + 180 = 330 dp. After scrolling
                // 200 dp, the position is 130 dp, which is less than the 180 dp column width, so
                // the marker is not drawn.
                if (k1.f_2.a(lineX, columnWidth) >= 0) {
                    val lineOffset = z.a_2.l(lineX)
                    val fillHeight = V_2.b
                    // The marker is a 2 dp wide full-height box offset to lineX.
                    z.j_2.a(
                        t.v_2.e(V_2.k(lineOffset.b(fillHeight), 2f), (composer.j(W.w.a) as W.u_2).j, u0.z_2.b),
                        composer, 0
                    )
                }
            }
            composer.p(false)
            composer.p(true)
            composer.p(false)
        }
        composer.p(true)
        // The dialog exists only while reminderState holds a target.
        val target = reminderState.value as ReminderDialogState?
        if (target != null) {
            composer.a0(-2106891821)
            var onDismiss = composer.P()
            if (onDismiss == empty) {
                // Dismiss sets reminderState back to null, which removes the dialog on the next
                // pass.
                onDismiss = { reminderState.value = null }
                composer.l0(onDismiss)
            }
            val dismissAction = onDismiss as () -> Unit
            composer.p(false)
            composer.a0(-2106889977)
            val setChanged = composer.h(resolved) or composer.f(target)
            var onSet = composer.P()
            if (setChanged || onSet == empty) {
                // The set and clear actions are rebuilt when the view model or the target changes,
                // and both receive reminderState.
                onSet = ReminderSetAction(resolved, target, reminderState, 4)
                composer.l0(onSet)
            }
            val setAction = onSet as (Int) -> Unit
            composer.p(false)
            composer.a0(-2106877748)
            val clearChanged = composer.h(resolved) or composer.f(target)
            var onClear = composer.P()
            if (clearChanged || onClear == empty) {
                onClear = ReminderClearAction(resolved, target, reminderState, 2)
                composer.l0(onClear)
            }
            val clearAction = onClear as () -> Unit
            composer.p(false)
            // Flag 48 fills ProgrammeMenu's onDismiss pair (bits 4-5), so that pair is not checked
            // again inside.
            ProgrammeMenu(target, dismissAction, setAction, clearAction, composer, 48)
        }
    }
    val scope: r0_2? = composer.t()
    if (scope != null) {
        scope.d = { c: Z.q_2, _: Int ->
            GuideScreen(onBack, onOpenSearch, onOpenSettings, screenViewModel, c, transition or 1)
        }
    }
}

/**
 * Draws one programme as a clickable card at leftOffset with a width of at least 20 dp. Its
 * colours depend on focus, then on nowPlaying.
 */
fun ProgrammeBlock(
    program: ProgramInfo,
    leftOffset: Float,
    programWidth: Float,
    nowPlaying: Boolean,
    hasReminder: Boolean,
    onRemind: () -> Unit,
    composer: Z.q_2,
    transition: Int
) {
    composer.c0(-1145322793)
    var dirty = if ((transition and 6) == 0) (if (composer.f(program)) 4 else 2) or transition else transition
    if ((transition and 0x30) == 0) {
        dirty = dirty or (if (composer.c(leftOffset)) 32 else 16)
    }
    if ((transition and 0x180) == 0) {
        dirty = dirty or (if (composer.c(programWidth)) 256 else 128)
    }
    if ((transition and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(nowPlaying)) 2048 else 1024)
    }
    if ((transition and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(hasReminder)) 16384 else 8192)
    }
    if ((transition and 0x30000) == 0) {
        dirty = dirty or (if (composer.h(onRemind)) 131072 else 65536)
    }
    // 74898 is 0x12492: bit 0 clear and the lower bit of all six pairs set.
    if ((dirty and 0x12493) == 74898 && composer.E()) {
        composer.V()
    } else {
        val empty = Z.l_2.a
        composer.a0(1755508103)
        val remembered = composer.P()
        // The interaction source is the remembered value when one exists; otherwise q.a_2.s
        // supplies one.
        val interactionSource = (if (remembered == empty) q.a_2.s(composer) else remembered) as x.l_2
        composer.p(false)
        // The focus state is derived from the same interaction source that the clickable modifier
        // below uses.
        val hasFocusState: a1_2 = t1.m_2.g(interactionSource, composer, 6)
        val focusBg: Long
        // Background priority is focus, then nowPlaying, then the default colour with 0.85f. A
        // focused live programme therefore shows the focus colour.
        if (hasFocusState.value as Boolean) {
            composer.a0(1755513544)
            focusBg = (composer.j(W.w.a) as W.u_2).j
            composer.p(false)
        } else if (nowPlaying) {
            composer.a0(1755515271)
            focusBg = (composer.j(W.w.a) as W.u_2).a
            composer.p(false)
        } else {
            composer.a0(1755517363)
            focusBg = u0.s_2.b((composer.j(W.w.a) as W.u_2).r, 0.85f)
            composer.p(false)
        }
        val focusOutline: Long
        // The outline follows the same order: focus, then nowPlaying, then the default.
        if (hasFocusState.value as Boolean) {
            composer.a0(1755520586)
            focusOutline = (composer.j(W.w.a) as W.u_2).n
            composer.p(false)
        } else if (nowPlaying) {
            composer.a0(1755522377)
            focusOutline = (composer.j(W.w.a) as W.u_2).b
            composer.p(false)
        } else {
            composer.a0(1755524041)
            focusOutline = (composer.j(W.w.a) as W.u_2).q_3
            composer.p(false)
        }
        // Blocks are never narrower than 20 dp so short programmes stay focusable.
        val block = V_2.k(
            z.a_2.l(leftOffset),
            (t0.k_2.d(k1.f_2(programWidth), k1.f_2(20f)) as k1.f_2).d
        ).b(V_2.b)
        val thinDp = 1f
        val thickDp = 2f
        val padded = z.a_2.o(block, thinDp, thickDp)
        // The border is 2 dp when focused and 1 dp otherwise.
        val borderWidth = if (hasFocusState.value as Boolean) thickDp else thinDp
        composer.a0(1755534195)
        val boxFocus = if (hasFocusState.value as Boolean) (composer.j(W.w.a) as W.u_2).j else u0.s_2.b(u0.s_2.b, 0.2f)
        composer.p(false)
        val cornerRadius = 6f
        // Clicking the card calls onRemind. NotifyProgramContent receives the programme and
        // hasReminder.
        o0_2.a(
            t.v_2.h(t.v_2.f(padded, borderWidth, boxFocus, G.e_2.a(cornerRadius)), interactionSource, null, false, onRemind, 28),
            G.e_2.a(cornerRadius), focusBg, focusOutline, 0.0f, null,
            h0.k_2.c(-1660840356, NotifyProgramContent(program, hasReminder), composer), composer, 12582912, 112
        )
    }
    val scope: r0_2? = composer.t()
    if (scope != null) {
        scope.d = { c: Z.q_2, _: Int ->
            ProgrammeBlock(program, leftOffset, programWidth, nowPlaying, hasReminder, onRemind, c, transition or 1)
        }
    }
}

/**
 * Dialog for one ReminderDialogState, with onDismiss, onSet and onClear wired into its slots.
 */
fun ProgrammeMenu(
    target: ReminderDialogState,
    onDismiss: () -> Unit,
    onSet: (Int) -> Unit,
    onClear: () -> Unit,
    composer: Z.q_2,
    transition: Int
) {
    composer.c0(-811988693)
    var dirty = if ((transition and 6) == 0) (if (composer.f(target)) 4 else 2) or transition else transition
    if ((transition and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onDismiss)) 32 else 16)
    }
    if ((transition and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onSet)) 256 else 128)
    }
    if ((transition and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onClear)) 2048 else 1024)
    }
    // 1170 is 0x492, the lower bit of each of the four pairs with bit 0 clear.
    if ((dirty and 0x493) == 1170 && composer.E()) {
        composer.V()
    } else {
        // Four content slots are filled: ComposableSlot with target, onClear and onDismiss;
        // ReminderScreenContent with onDismiss and 1; SwitchableContent with 0; and
        // ReminderScreenContent with target, 2 and onSet.
        f0_2.a(
            onDismiss,
            h0.k_2.c(340061155, ComposableSlot(target, onClear, onDismiss), composer),
            null,
            h0.k_2.c(-1795822047, ReminderScreenContent(onDismiss, 1, target), composer),
            null,
            h0.k_2.c(363262047, SwitchableContent(0, target), composer),
            h0.k_2.c(1442804094, ReminderScreenContent(target, 2, onSet), composer),
            null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
            ((dirty shr 3) and 0xe) or 0x1b0c30, 0
        )
    }
    val scope: r0_2? = composer.t()
    if (scope != null) {
        scope.d = { c: Z.q_2, _: Int -> ProgrammeMenu(target, onDismiss, onSet, onClear, c, transition or 1) }
    }
}

/**
 * Draws the hour labels above the rows. An empty spacer matches the channel column, then a
 * viewport scrolls with the same scrollState as every ChannelRow.
 */
fun TimeRuler(
    startTime: Long,
    totalMinutes: Float,
    scrollState: N0_2,
    composer: Z.q_2,
    transition: Int
) {
    composer.c0(1777890179)
    var dirty = if ((transition and 6) == 0) (if (composer.e(startTime)) 4 else 2) or transition else transition
    if ((transition and 0x30) == 0) {
        dirty = dirty or (if (composer.c(totalMinutes)) 32 else 16)
    }
    if ((transition and 0x180) == 0) {
        dirty = dirty or (if (composer.f(scrollState)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.E()) {
        composer.V()
    } else {
        val minuteWidthDp = minuteWidth
        // The label strip is minuteWidth × totalMinutes wide, the same scale that ChannelRow's
        // timeline uses.
        val rulerWidth = t0.k_2.d(k1.f_2(minuteWidthDp * totalMinutes), k1.f_2(0f)) as k1.f_2
        val base = n0.m_2.a
        val modifier = V_2.d(V_2.c(base, 1.0f), rulerHeight)
        val rowPolicy = z.Q_2.a(z.f_2.a, n0.c_2.m, composer, 0)
        val rowKeyHash = composer.T
        val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
        val rowLocals: m0_2 = composer.l()
        val rowMaterialized = n0.a_2.d(composer, modifier)
        val constructor = N0.f_2.b
        composer.e0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.o0()
        }
        val setMeasurePolicy = N0.f_2.e
        Z.r_2.F(composer, rowPolicy, setMeasurePolicy)
        val setLocals = N0.f_2.d
        Z.r_2.F(composer, rowLocals, setLocals)
        val setHash = N0.f_2.f
        Z.r_2.w(composer, rowHash, setHash)
        val applyHash = N0.f_2.g
        Z.r_2.B(composer, applyHash)
        val setModifier = N0.f_2.c
        Z.r_2.F(composer, rowMaterialized, setModifier)
        // Empty space above the channel column.
        z.j_2.a(V_2.k(base, channelColumnWidth), composer, 6)
        if (!(1.0f > 0.0)) {
            A.a_2.a("invalid weight; must be greater than zero")
        }
        val weight = z.E_2(t0.k_2.e(1.0f, Float.MAX_VALUE), true)
        val fillHeight = V_2.b
        // The same scrollState as the rows, so the labels move with the programme blocks.
        val horizontalScrollModifier = r0.f_2.b(t.v_2.l(weight.b(fillHeight), scrollState))
        val topStart = n0.c_2.d
        val viewportPolicy = z.j_2.d(topStart, false)
        val viewportKeyHash = composer.T
        val viewportHash = (viewportKeyHash xor (viewportKeyHash ushr 32)).toInt()
        val viewportLocals: m0_2 = composer.l()
        val viewportMaterialized = n0.a_2.d(composer, horizontalScrollModifier)
        composer.e0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.o0()
        }
        Z.r_2.F(composer, viewportPolicy, setMeasurePolicy)
        Z.r_2.F(composer, viewportLocals, setLocals)
        q.a_2.t(viewportHash, composer, setHash, composer, applyHash)
        Z.r_2.F(composer, viewportMaterialized, setModifier)
        val rowModifier = V_2.k(base, rulerWidth.d).b(fillHeight)
        val labelsPolicy = z.j_2.d(topStart, false)
        val labelsKeyHash = composer.T
        val labelsHash = (labelsKeyHash xor (labelsKeyHash ushr 32)).toInt()
        val labelsLocals: m0_2 = composer.l()
        val labelsMaterialized = n0.a_2.d(composer, rowModifier)
        composer.e0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.o0()
        }
        Z.r_2.F(composer, labelsPolicy, setMeasurePolicy)
        Z.r_2.F(composer, labelsLocals, setLocals)
        q.a_2.t(labelsHash, composer, setHash, composer, applyHash)
        Z.r_2.F(composer, labelsMaterialized, setModifier)
        composer.a0(1163486081)
        // The formatter is created once and reused across passes.
        var hourFormat = composer.P()
        if (hourFormat == Z.l_2.a) {
            hourFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            composer.l0(hourFormat)
        }
        val format: DateFormat = hourFormat as SimpleDateFormat
        composer.p(false)
        // lastHour is derived from totalMinutes / 60 and 0.0 through t0.k_2.b and u4.a_2.M.
        val lastHour = u4.a_2.M(t0.k_2.b(totalMinutes / 60.0f, 0.0f))
        composer.a0(1163491854)
        // One label per hour, including the last one.
        if (lastHour >= 0) {
            var hour = 0
            while (true) {
                // Each hour is 60 × 5 = 300 dp further right. If lastHour comes out as 3, labels
                // sit at 0, 300, 600 and 900 dp.
                val labelX = hour * 60 * minuteWidthDp
                // Label times are startTime plus whole hours, formatted "HH:mm" in the default
                // locale.
                val label = format.format(Date(hour * 3600000L + startTime))
                val labelModifier = z.a_2.q(z.a_2.l(labelX), 4f, 6f, 0.0f, 0.0f, 12)
                val labelStyle = (composer.j(E0_2.a) as D0_2).n
                w0_2.b(
                    label, labelModifier, u0.s_2.b((composer.j(W.w.a) as W.u_2).q_3, 0.85f), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65528
                )
                // The break comes after drawing, so lastHour itself gets a label and a negative
                // lastHour draws none.
                if (hour == lastHour) {
                    break
                }
                hour++
            }
        }
        // p(false) matches the loop's a0, and the three p(true) match the row, viewport and label
        // nodes.
        composer.p(false)
        composer.p(true)
        composer.p(true)
        composer.p(true)
    }
    val scope: r0_2? = composer.t()
    if (scope != null) {
        scope.d = { c: Z.q_2, _: Int -> TimeRuler(startTime, totalMinutes, scrollState, c, transition or 1) }
    }
}

/**
 * Formats a timestamp as hours and minutes.
 */
fun formatTime(timeMs: Long): String {
    // A new Date is built from the millis, and the shared timeFormat formats it.
    return timeFormat.format(Date(timeMs))
}
