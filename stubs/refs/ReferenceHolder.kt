// Stand-in for the library object R8 merged under refs.ReferenceHolder: counter, an AtomicInteger
// (a shape only; app.task.DispatchLambda kind 14).
package refs

abstract class ReferenceHolder {
    abstract val counter: Any?
}
