// Stand-in for kotlinx.coroutines.channels.SendChannel under the invented name events.EventChannel:
// offer(value) (a shape only; app.task.DispatchLambda kind 22).
package events

interface EventChannel {
    fun offer(value: Any?): Boolean
}
