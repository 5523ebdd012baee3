// Stand-in for the coroutine a Compose foundation node (N.h_2) launches for an offset under the
// lowered name N.g_2 (R8-merged library code that does not run in this build).
package N

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class g_2(
    private val node: h_2,
    private val offset: Long,
    private val source: O.g_2,
    private val onMoved: f_2,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw UnsupportedOperationException("merged Compose node coroutine")
    }
}
