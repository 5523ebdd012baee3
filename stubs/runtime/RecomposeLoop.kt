// Stand-in for Compose runtime's Recomposer under the lowered name runtime.RecomposeLoop
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package runtime

import kotlinx.coroutines.Job

interface RecomposeLoop {
    val stateLock: Any
    val runnerJob: Job?
    val stateFlow: StateCell
    var workContinuation: Any?
    var closeCause: Throwable?

    interface StateCell {
        fun updateState(expected: Any?, state: SchedulerState)
    }
}
