package app.epg

import app.state.DefaultStateValue
import app.state.StateValue
import kotlinx.coroutines.flow.FlowCollector

/** Emits all lists merged into one, keeping their order. */
internal suspend fun <T> FlowCollector<List<T>>.emitFlattened(lists: Array<List<T>>) {
    // An empty array emits an empty list.
    val merged = ArrayList<T>()
    for (list in lists) {
        merged.addAll(list)
    }
    emit(merged)
}

/** Emits the first value that differs from [DefaultStateValue], or [DefaultStateValue] when none does. */
internal suspend fun FlowCollector<StateValue>.emitFirstNonDefault(values: Array<StateValue>) {
    // An empty array also emits DefaultStateValue.
    emit(values.firstOrNull { it != DefaultStateValue } ?: DefaultStateValue)
}
