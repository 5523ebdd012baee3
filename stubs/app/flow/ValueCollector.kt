// Stand-in for kotlinx.coroutines.flow.FlowCollector under the name app.flow.ValueCollector.
package app.flow

typealias ValueCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
