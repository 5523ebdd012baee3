// Stand-in for the library object R8 merged under app.task.ServerInfoSerializer (app.task.DispatchLambda
// kind 0): store.masterState holds the master key (a shape only; not made in this build).
package app.task

abstract class ServerInfoSerializer {
    abstract val store: Store

    abstract class Store {
        abstract val masterState: androidx.compose.runtime.State<Any?>
    }
}
