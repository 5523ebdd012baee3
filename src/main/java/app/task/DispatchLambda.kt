/*
 * A single zero-argument function object that stands in for many different callbacks, picking its
 * behaviour from an integer kind fixed at construction. Each branch casts the stored target and
 * argument to the types that branch expects and then acts on them. Branches cover text-field state
 * updates, category and settings actions, launching intents and activities, text-handle
 * positioning, walking an object set, serializer helper calls, searching a composition slot table,
 * outline updates and image-cache sizing. Branches run only for their side effects return Unit,
 * and the others return a computed object.
 */
package app.task

import actions.MasterKeyBuilder
import actions.ScopedActionFactory
import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import androidx.lifecycle.viewModelScope
import app.model.ProgramInfo
import app.model.SeriesEntity
import categories.AddCategoryTask
import categories.CategoriesViewModel
import collection.ObjectSet
import com.xtreamiptv.XtreamIptvApp
import com.xtreamiptv.playback.PlaybackActivity
import compat.ActivityOptionsHelper
import config.ImageCacheConfig
import contextmenu.ContextMenuScope
import app.textmenu.TextContextMenuItem
import androidx.compose.ui.text.input.TextFieldValue
import events.EventChannel
import app.livetv.ui.KeyPressRecord
import app.livetv.ui.MathUtils
import app.playback.LastPlayedItem
import memory.MemoryBudget
import inspection.SlotLocation
import inspection.SlotLookup
import inspection.SlotPath
import androidx.security.crypto.MasterKey
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import serialization.EnumSerializer
import serialization.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import serialization.JsonNamesMapKt
import layout.ComposeDataHolder
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import modifier.OutlineNode
import node.LayoutScope
import node.NodeLookup
import offsets.PositionSource
import paths.SlotPathCollector
import android.content.SharedPreferences
import refs.ReferenceHolder
import runtime.MutableStateHolder
import runtime.ObservableValue
import runtime.OnDismissAction
import runtime.SlotTableGroupKt
import runtime.SlotWrapper
import runtime.ValueSink
import scopes.ScopeCallbacks
import scopes.ScopeOwner
import textselection.ScrollToSelectionAction
import textselection.SelectionModeMapper
import textselection.TextFieldState
import app.series.SeriesViewModel
import app.settings.ClearCatalogCache
import app.settings.SettingsViewModel
import java.util.concurrent.atomic.AtomicInteger
import text.TextRangeUtil
import app.ui.SelectionMode
import units.PackedIntPair
import units.PackedSize
import app.di.CoroutineUtils

/**
 * Calling invoke runs the branch chosen by kind; a target or argument of the wrong type for that
 * kind fails with a ClassCastException only at call time, not at construction.
 */
class DispatchLambda : () -> Any? {

    /**
     * Selects the branch in invoke; values 0 to 26 have their own branch and every other value
     * falls to the final else branch.
     */
    @JvmField
    val kind: Int

    /**
     * Target and argument mean different things per kind, so neither has one fixed type; both are
     * cast inside the matching branch.
     */
    @JvmField
    val target: Any?
    @JvmField
    val argument: Any?

    constructor(value: Any?, kind: Int, oldState: Any?) {
        // General constructor: the caller supplies the kind together with both payloads.
        this.kind = kind
        this.target = value
        this.argument = oldState
    }

    /**
     * Shortcut for kind 11, which launches a scroll action undispatched on the given scope with
     * the given callback.
     */
    constructor(me: CoroutineScope, action: (Any?) -> Any?) {
        this.kind = 11
        this.target = me
        this.argument = action
    }

    override fun invoke(): Any? {
        // Shared Unit result returned by every branch that only has side effects.
        val settable2 = Unit
        val value = this.argument
        val settable = this.target
        when (this.kind) {
            0 -> {
                // Reads the current reminder from the observable and the master key from the
                // serializer's store, then binds the reminder, the serializer and a key builder
                // together.
                val reminderItem = (settable as ObservableValue).value as ReminderItem
                val serverInfo = value as ServerInfoSerializer
                val master = serverInfo.store.masterState.value as MasterKey
                val e0 = MasterKeyBuilder(master, reminderItem)
                return ReminderBinding(serverInfo, reminderItem, e0)
            }
            1 -> {
                return ScopedActionFactory(
                    settable as ScopeOwner,
                    g4.w.d,
                    value as ScopeCallbacks
                )
            }
            2 -> {
                val reminderStore = settable as TextFieldValue
                val compositionData = value as MutableStateHolder

                val stream = compositionData.value as TextFieldValue
                // Skips the write when selection and composition both match the stored value, so
                // observers of the state are not notified for an identical update.
                if (TextRangeUtil.rangesEqual(reminderStore.selection, stream.selection) &&
                    reminderStore.composition == stream.composition) return settable2
                compositionData.value = reminderStore
                return settable2
            }
            3 -> {
                val contains = settable as (ProgramInfo) -> Any?
                contains.invoke(value as ProgramInfo)
                return settable2
            }
            4 -> {
                val sem = value as MutableStateHolder
                // Blank input is ignored; otherwise the trimmed text is handed to a task launched
                // in the view model scope, and the field is cleared at once without waiting for
                // that task.
                if (!(sem.value as String).isBlank()) {
                    val trimmed = (sem.value as String).trim().toString()
                    val q = settable as CategoriesViewModel
                    q.viewModelScope.launch(block = AddCategoryTask(q, trimmed, null))
                    sem.value = ""
                }
                return settable2
            }
            5 -> {
                val e3 = value as () -> Any?
                val ref22 = settable as Ref.ObjectRef<Any?>
                // Stores the callback's result in the shared reference so the caller can read it
                // after this call returns.
                ref22.element = e3()
                return settable2
            }
            6 -> {
                val remoteProgram = (value as () -> Any?).invoke() as LayoutCoordinates
                // Asks the position source for the coordinates supplied by the callback, rounds
                // that offset and packs it into an integer pair.
                val f = CoroutineUtils.roundOffset((settable as PositionSource).positionOf(remoteProgram))
                return PackedIntPair(f)
            }
            7 -> {
                val text = settable as TextContextMenuItem
                (text.action as (ContextMenuScope) -> Any?).invoke(value as ContextMenuScope)
                return settable2
            }
            8 -> {
                val textClassification = value as TextClassification
                val ci = settable as Context
                val text = textClassification.text
                // The request code comes from the classified text's hash, or 0 when there is no
                // text, so different texts yield separate pending intents.
                val requestCode = text?.hashCode() ?: 0
                val intent = textClassification.intent
                val createPendingIntent = PendingIntent.getActivity(
                    ci, requestCode, intent, 134217728 or 67108864
                )
                // From API 34 the intent is sent with options prepared by the helper and a
                // cancelled intent is only logged; on older versions send() has no catch, so a
                // cancellation propagates to the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        val bundleOfBroadcast = ActivityOptionsHelper.prepare(ActivityOptions.makeBasic())
                        createPendingIntent.send(
                            bundleOfBroadcast.toBundle()
                        )
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: $createPendingIntent error: $e"
                        )
                    }
                } else {
                    createPendingIntent.send()
                }
                return settable2
            }
            9 -> {
                val sqPlaylistRepositoryUriImpl = settable as SettingsViewModel
                // Clears every stored preference; apply() writes asynchronously, so the callback
                // below may run before the change reaches disk.
                val edit = sqPlaylistRepositoryUriImpl.repository.storage.prefs.edit()
                (edit as SharedPreferences.Editor).clear()
                edit.apply()
                (value as () -> Any?).invoke()
                return settable2
            }
            10 -> {
                val streamItem = value as MutableStateHolder
                // Resets the flag before launching the cache-clearing coroutine.
                streamItem.value = false
                val settingsViewModel = settable as SettingsViewModel
                settingsViewModel.viewModelScope.launch(block = ClearCatalogCache(settingsViewModel))
                return settable2
            }
            11 -> {
                // UNDISPATCHED makes the scroll action start running on the current thread until
                // its first suspension.
                val settingViewModel = CoroutineStart.UNDISPATCHED
                val cmd = value as (Any?) -> Any?
                (settable as CoroutineScope).launch(
                    start = settingViewModel,
                    block = ScrollToSelectionAction(cmd, null)
                )
                return settable2
            }
            12 -> {
                // Upper 32 bits of this packed size are used below as a width, and a size equal to
                // 0 disables the distance check.
                val ref = ((value as MutableStateHolder).value as PackedSize).packed
                val entity = settable as TextFieldState
                // Each missing piece of state (handle position, text, selection mode, layout) ends
                // the branch with the same fallback record.
                val entity13 = entity.handlePosition() ?: return KeyPressRecord(9205357640488583168L)
                val editMegaSync = entity.currentText() ?: return KeyPressRecord(9205357640488583168L)
                if (editMegaSync.text.length == 0) return KeyPressRecord(9205357640488583168L)
                val value5 = entity.selectionModeState.value as SelectionMode?
                    ?: return KeyPressRecord(9205357640488583168L)
                val i = SelectionModeMapper.switchMap[value5.ordinal]
                // A mode with no entry in the switch map yields -1 and also gives the fallback.
                if (i == -1) return KeyPressRecord(9205357640488583168L)
                // Start or end of the current selection, depending on the selection mode
                val i2 = when (i) {
                    // Modes mapped to 1 or 2 take the upper 32 bits of the packed selection, mode
                    // 3 takes the lower 32 bits.
                    1, 2 -> (entity.currentValue().selection shr 32).toInt()
                    3    -> (entity.currentValue().selection and 0xFFFFFFFFL).toInt()
                    else -> throw NoWhenBranchMatchedException()
                }
                val measure = entity.layoutState ?: return KeyPressRecord(9205357640488583168L)
                val layoutResult = measure.layoutProxy() ?: return KeyPressRecord(9205357640488583168L)
                val value7 = (entity.layoutState?.delegate?.text ?: return KeyPressRecord(9205357640488583168L)).text
                // The offset is mapped and clamped to [0, text length], so it always names a valid
                // position for the line lookup.
                val bound1 = MathUtils.clampInt(entity.offsetMapping.mapOffset(i2), 0, value7.length)
                // Horizontal coordinate of the handle, decoded from the upper 32 bits of its inner
                // position as float bits.
                val intBitsToFloat = Float.fromBits(
                    (layoutResult.toInnerPosition(entity13.packedValue) shr 32).toInt()
                )
                val layout = layoutResult.layoutResult
                val lineForOffset = layout.paragraphs.lineForOffset(bound1)
                val lineEnd = layout.lineLeft(lineForOffset)
                val lineRight = layout.lineRight(lineForOffset)
                // Clamps the handle's x into the line's horizontal span; min and max are used so
                // the span is valid whatever order left and right come in.
                val horizontalPosition = MathUtils.clampFloat(
                    intBitsToFloat, java.lang.Math.min(lineEnd, lineRight),
                    java.lang.Math.max(lineEnd, lineRight)
                )
                // Example: line from 10 to 110, handle at 130, width 50 gives clamped x 110 and
                // distance 20, not above 25, so a position is returned; a handle at 150 gives
                // distance 40 and the fallback.
                if (PackedSize.same(ref, 0L) ||
                    !(java.lang.Math.abs(intBitsToFloat - horizontalPosition) >
                                (ref shr 32).toInt() / 2)) {
                    val lineTop = layout.paragraphs.lineTop(lineForOffset)
                    val lineBottom = layout.paragraphs.lineBottom(lineForOffset)
                    // Vertical middle of the line, e.g. top 20 and bottom 40 give 30.
                    val verticalCenter = (lineTop + (lineBottom - lineTop) / 2).toFloat()
                    // Packs the clamped x bits into the high word and the centre y bits into the
                    // low word.
                    val i3 = (horizontalPosition.toRawBits().toLong() shl 32) or
                            (verticalCenter.toRawBits().toLong() and 0xFFFFFFFFL)
                    return KeyPressRecord(i3)
                }
                return KeyPressRecord(9205357640488583168L)
            }
            13 -> {
                val context = settable as Context
                val item = value as LastPlayedItem
                // Starts playback with every field of the last played item passed as a named
                // extra.
                context.startActivity(
                    Intent(context, PlaybackActivity::class.java)
                        .putExtra("url", item.url)
                        .putExtra("content_type", item.contentType)
                        .putExtra("content_id", item.contentId)
                        .putExtra("start_position_ms", item.startPositionMs)
                        .putExtra("title", item.title)
                        .putExtra("subtitle", item.subtitle)
                        .putExtra("artwork_url", item.artworkUrl)
                )
                return settable2
            }
            14 -> {
                val updateBookmark = settable as ReferenceHolder
                // The dismiss action runs only while the counter reads zero.
                if ((updateBookmark.counter as AtomicInteger).get() == 0)
                    (value as OnDismissAction).invoke()
                return settable2
            }
            15 -> {
                // Walks the set's metadata words and passes every occupied slot's element on
                val x = settable as ObjectSet<*>
                val objects = x.elements
                val longs: LongArray = x.metadata
                // Index of the last metadata word that the loop visits; with fewer than two words
                // nothing is visited.
                val i4 = longs.size - 2
                if (i4 >= 0) {
                    var i5 = 0
                    while (true) {
                        var j = longs[i5]
                        // Words that fail this mask test are skipped as a whole without inspecting
                        // their bytes.
                        if ((j.inv() shl 7 and j and -9187201950435737472L) != -9187201950435737472L) {
                            // Evaluates to 8 for every word before the last and to 7 for the last
                            // one (i5 equal to i4), and the loop ends after that word.
                            val i6 = 8 - ((i5 - i4).inv() ushr 31)
                            for (i7 in 0..<i6) {
                                // Each byte of the word describes one slot; a low byte below 128
                                // counts as occupied, and the element index is word index times 8
                                // plus byte position.
                                if ((j and 255L) < 128L) {
                                    val obj = objects[(i5 shl 3) + i7]
                                    val ecInfoHolder = value as ValueSink
                                    ecInfoHolder.add(obj)
                                }
                                j = j shr 8
                            }
                            if (i6 != 8) break
                        }
                        if (i5 == i4) break
                        i5++
                    }
                }
                return settable2
            }
            // Kinds 16 to 20 forward to static serializer helpers; the argument order differs per
            // kind, so the target is a name string for 16 and 18 but a serializer or descriptor
            // for 17, 19 and 20.
            16 -> return SealedClassSerializer.c(
                settable as String,
                value as SealedClassSerializer<*>
            )

            17 -> return EnumSerializer.a(
                settable as EnumSerializer<*>,
                value as String
            )

            18 -> return ObjectSerializer.b(
                settable as String,
                value as ObjectSerializer<*>
            )

            19 -> return JsonNamesMapKt.a(
                settable as SerialDescriptor,
                value as Json
            )

            20 -> return JsonNamesMapKt.b(
                settable as SerialDescriptor,
                value as JsonNamingStrategy
            )

            21 -> {
                val slotTableExt    = settable as SlotLookup
                val tableSourceData = slotTableExt.composer
                val slotTable       = tableSourceData.slotTable
                // Reader is closed in the finally block even if the scan throws.
                val slots           = slotTable.openReader()
                var collectedIndices: SlotLocation? = null

                // Finds the first group whose node or one of whose slots holds the argument
                try {
                    var group = 0
                    // Groups are scanned in order, the node before the slots, so the first match
                    // wins; a match is by identity with the value itself or with the value held
                    // inside a wrapper.
                    loop@ while (group < slotTable.groupsSize) {
                        if (slots.isNode(group)) {
                            val groupSlot: Any? = slots.node(group)
                            if (groupSlot === value || (groupSlot as? SlotWrapper)?.wrapped === value) {
                                // A null slot index records that the group's node matched rather
                                // than one of its slots.
                                collectedIndices = SlotLocation(null, group)
                                break@loop
                            }
                        }
                        val groups = slots.groups
                        val groupStart = SlotTableGroupKt.dataIndex(groups, group)
                        val nextGroup  = group + 1
                        val slotCount  =
                            (if (nextGroup < slots.groupsSize) groups[nextGroup * 5 + 4] else slots.slotsSize) - groupStart
                        for (index in 0..<slotCount) {
                            val slotData: Any? = slots.slot(group, index)
                            if (slotData === value || (slotData as? SlotWrapper)?.wrapped === value) {
                                collectedIndices = SlotLocation(index, group)
                                break@loop
                            }
                        }
                        group = nextGroup
                    }
                } finally {
                    slots.close()
                }

                // With a match, a second reader collects the path to that group and slot and the
                // composer's parent path is appended; with no match the path is empty.
                val collectedStoreFinal = if (collectedIndices != null) {
                    val foundGroup  = collectedIndices.group
                    val foundSlot   = collectedIndices.slot
                    val readerInner = slotTable.openReader()
                    val collected = try {
                        SlotPathCollector.collect(readerInner, foundGroup, foundSlot)
                    } finally {
                        readerInner.close()
                    }
                    collected + tableSourceData.parentPath()
                } else emptyList()

                return SlotPath(collectedStoreFinal)
            }

            22 -> {
                (settable as EventChannel).offer(value)
                return settable2
            }
            23 -> {
                val outlineNode = settable as OutlineNode
                val shape = outlineNode.shape
                val scope = value as LayoutScope
                // Recomputes the outline from the shape using the placeable's current size, the
                // layout direction and the scope.
                outlineNode.outline = shape.createOutline(scope.owner.placeable.size(), scope.layoutDirection, scope)
                return settable2
            }

            24 -> {
                val classMask = ComposeDataHolder.key
                // Looks up nodes of the holder's key type starting from the given node and hands
                // the result back through the shared reference.
                val list = NodeLookup.find(value as DelegatableNode, classMask)
                (settable as Ref.ObjectRef<Any?>).element = list
                return settable2
            }
            25 -> {
                val xtreamIptvApp = settable as XtreamIptvApp
                val memoryPressureLevel = MemoryBudget(xtreamIptvApp)
                val pressureThreshold = (value as ImageCacheConfig).memoryFraction
                // Accepts fractions from 0.0 to 1.0 inclusive; NaN fails both comparisons and also
                // throws.
                if (!(0.0 <= pressureThreshold) || !(pressureThreshold <= 1.0))
                    throw IllegalArgumentException("size must be in the range [0.0, 1.0].")
                memoryPressureLevel.maxSizePercent = pressureThreshold
                return memoryPressureLevel.build()
            }
            26 -> {
                (settable as SeriesViewModel).selectSeries((value as SeriesEntity).id)
                return settable2
            }
            else -> {
                (settable as g4.f_2).invoke(value as SeriesEntity)
                return settable2
            }
        }
    }
}
