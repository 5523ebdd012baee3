// Stand-in for kotlinx.coroutines.flow's FlowKt/StateFlowKt under the lowered name G4.X_2:
// c = MutableStateFlow(value), k = distinctUntilChanged.
package G4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object X_2 {
    @JvmStatic
    fun <T> c(value: T): i0_2<T> = i0_2(value)

    @JvmStatic
    fun <T> k(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
