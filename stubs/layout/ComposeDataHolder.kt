// Stand-in for the Compose ui node-kind mask R8 merged under layout.ComposeDataHolder: key, the mask
// app.task.DispatchLambda kind 24 looks nodes up by (a shape only).
package layout

object ComposeDataHolder {
    @JvmField
    val key: Int = 0
}
