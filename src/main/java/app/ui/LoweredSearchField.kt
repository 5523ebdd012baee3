package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester

/** SearchField as the lowered guide screen calls it, with its composer: runs the composable in it. */
@Suppress("UNCHECKED_CAST")
fun SearchField(
    visible: Boolean,
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    focusRequester: FocusRequester?,
    composer: Z.q_2,
    changed: Int,
) {
    val content: @Composable () -> Unit = { SearchField(visible, value, onValueChange, label, focusRequester) }
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
}
