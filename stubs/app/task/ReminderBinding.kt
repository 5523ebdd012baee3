// Stand-in for the library object R8 merged under app.task.ReminderBinding, built by
// app.task.DispatchLambda kind 0 (a shape only).
package app.task

class ReminderBinding(val serializer: ServerInfoSerializer, val item: ReminderItem, val builder: actions.MasterKeyBuilder)
