// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the lowered name G4.i0_2: a real
// MutableStateFlow; l is its update (StateFlowImpl.updateState): with no expected value it sets
// the value, as the value setter does, otherwise it is compareAndSet.
package G4

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class i0_2<T>(value: T) : MutableStateFlow<T> by MutableStateFlow(value) {
    fun l(expect: T?, update: T): Boolean = if (expect == null) { value = update; true } else compareAndSet(expect, update)
}
