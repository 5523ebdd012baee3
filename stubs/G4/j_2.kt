// Stand-in for kotlinx.coroutines.flow.FlowCollector under the lowered name G4.j_2, whose emit is named j.
package G4

import kotlinx.coroutines.flow.FlowCollector

interface j_2<T> : FlowCollector<T> {
    suspend fun j(value: T)

    override suspend fun emit(value: T) = j(value)
}
