// Stand-in for the Compose ui graphics-layer node R8 merged under modifier.OutlineNode: its shape and
// the outline built from it (a shape only; app.task.DispatchLambda kind 23).
package modifier

abstract class OutlineNode {
    abstract val shape: androidx.compose.ui.graphics.Shape
    var outline: androidx.compose.ui.graphics.Outline? = null
}
