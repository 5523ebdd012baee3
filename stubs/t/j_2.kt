// Stand-in for the coroutine a Compose foundation clickable node (t.F_2) launches on losing focus
// under the lowered name t.j_2: it ends the hover on the node's interaction source.
package t

import androidx.compose.foundation.interaction.HoverInteraction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class j_2(
    private val node: F_2,
    private val hover: HoverInteraction.Enter,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        node.t_3?.emit(HoverInteraction.Exit(hover))
    }
}
