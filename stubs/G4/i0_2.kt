// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the lowered name G4.i0_2: a real
// MutableStateFlow whose compareAndSet is also named l.
package G4

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class i0_2<T>(value: T) : MutableStateFlow<T> by MutableStateFlow(value) {
    fun l(expect: T, update: T): Boolean = compareAndSet(expect, update)
}
