// Stand-in for the coroutine a Compose foundation clickable node (t.F_2) launches on losing focus
// under the lowered name t.i_2: it cancels a press on the node's interaction source.
package t

import androidx.compose.foundation.interaction.PressInteraction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class i_2(
    private val node: F_2,
    private val press: x.n_2,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        node.t_3?.emit(PressInteraction.Cancel(press.real))
    }
}
