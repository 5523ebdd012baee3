// Stand-in for the Compose runtime collection R8 merged under runtime.ValueSink: add(value)
// (a shape only; app.task.DispatchLambda kind 15).
package runtime

abstract class ValueSink {
    abstract fun add(value: Any?)
}
