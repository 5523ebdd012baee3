// Stand-in for LazyListScope.item { ... } under the name lazylist.LazyListItems.addItem: one item
// with the given content.
package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

object LazyListItems {
    @JvmStatic
    fun addItem(scope: LazyListScope, content: @Composable LazyItemScope.() -> Unit) {
        scope.item(content = content)
    }
}
