/*
 * Serves list content to a lazy layout. Item counts and content types come from the interval
 * content. Keys come from the key/index map's window when it covers the index, and from the
 * content otherwise. Each item is composed inside PinnableItems.wrap with the scroll state's
 * pinned items. Equality and hashing use only the interval content.
 */
package app.render

import lambdas.ComposableLambdas
import lazylayout.KeyIndexMap
import lazylayout.LazyItemSource
import lazylayout.PinnableItems
import runtime.ComposeContext

class LazyItemProvider(
    val delegate: ListScrollState,
    val itemProvider: ListIntervalContent,
    val keyProvider: ItemScope,
    val slots: KeyIndexMap,
) : LazyItemSource {

    override fun itemCount(): Int = itemProvider.intervals().size

    override fun keyAt(n: Int): Any? {
        // Example: with firstIndex 10 and a five-key window, n = 12 reads keys[2]. For n = 8 or n
        // = 15, or a null entry in the window, the key comes from itemProvider.keyOf(n).
        val localIndex = n - slots.firstIndex
        val localKey = if (localIndex >= 0) {
            val keys = slots.keys as Array<*>
            if (localIndex < keys.size) keys[localIndex] else null
        } else {
            null
        }
        return localKey ?: itemProvider.keyOf(n)
    }

    override fun contentTypeAt(n: Int): Any? = itemProvider.contentTypeOf(n)

    override fun indexOf(key: Any?): Int = slots.indexOf(key)

    override fun Item(index: Int, key: Any?, composer: ComposeContext, changed: Int) {
        composer.startRestartGroup(-462424778)
        // A parameter whose bits in changed are zero is checked again: index adds 4 or 2, key adds
        // 32 or 16, and this adds 256 or 128. Example: if the three report 2, 16 and 128 and bit 0
        // is clear, depth and 147 equals 146, so the second argument to shouldExecute is false.
        var depth = if (changed and 6 == 0) (if (composer.changedInt(index)) 4 else 2) or changed else changed
        if (changed and 48 == 0) {
            depth = depth or (if (composer.changedInstance(key)) 32 else 16)
        }
        if (changed and 384 == 0) {
            depth = depth or (if (composer.changed(this)) 256 else 128)
        }
        if (composer.shouldExecute(depth and 1, depth and 147 != 146)) {
            // The flags are remapped to wrap's parameter order: key's 16 or 32 shifts down to 2 or
            // 4, and index's 2 or 4 shifts up to 16 or 32.
            val changedStr = (depth shr 3) and 14
            val changedKey = depth shl 3
            PinnableItems.wrap(
                key,
                index,
                delegate.pinnedItems,
                ComposableLambdas.remember(
                    -824725566,
                    ItemContentLambda(index, 0, this),
                    composer,
                ),
                composer,
                changedStr or 0xC00 or (changedKey and 112),
            )
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateBlock = ItemRestartLambda(
            this,
            index,
            key,
            changed,
            0,
        )
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is LazyItemProvider -> false
        else -> itemProvider == other.itemProvider
    }

    override fun hashCode(): Int = itemProvider.hashCode()
}
