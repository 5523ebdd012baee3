package app.style

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

/** What a list hands the item that takes the focus: the focus requester it attaches. */
typealias StyleRef = FocusRequester

/** Resolves a style reference to the modifier the item is drawn with. */
object StyleResolver {
    fun resolve(ref: StyleRef): Modifier = Modifier.focusRequester(ref)
}

/** The modifier of an item without a style. */
object Styles {
    val NoStyle: Modifier = Modifier
}
