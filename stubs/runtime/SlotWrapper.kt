// Stand-in for Compose runtime's RememberObserverHolder under the invented name runtime.SlotWrapper:
// wrapped, the remembered value (a shape only; app.task.DispatchLambda kind 21).
package runtime

abstract class SlotWrapper {
    abstract val wrapped: Any?
}
