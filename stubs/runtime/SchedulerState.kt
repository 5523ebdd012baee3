// Stand-in for Compose runtime's Recomposer.State under the lowered name runtime.SchedulerState
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package runtime

enum class SchedulerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork,
}
