// Stand-in for the coroutine Compose foundation launches under textselection.ScrollToSelectionAction:
// runs the given block (app.task.DispatchLambda kind 11).
package textselection

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScrollToSelectionAction(
    private val block: (Any?) -> Any?,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block(scope)
    }
}
