// Stand-in for the library value R8 merged under app.task.ReminderItem, read from a state by
// app.task.DispatchLambda kind 0 (a shape only; not made in this build).
package app.task

abstract class ReminderItem
