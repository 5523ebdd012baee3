// Stand-in for the library object R8 merged under actions.MasterKeyBuilder, built by
// app.task.DispatchLambda kind 0 from a master key and an item (a shape only; not made in this build).
package actions

class MasterKeyBuilder(val master: Any?, val item: Any?)
