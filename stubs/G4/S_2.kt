// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow) under the lowered name G4.S_2:
// the read-only view of the MutableStateFlow d.
package G4

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class S_2<T>(@JvmField val d: MutableStateFlow<T>) : StateFlow<T> by d
