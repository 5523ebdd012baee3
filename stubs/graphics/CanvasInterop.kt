// Stand-in for Compose UI's AndroidCanvas_androidKt (nativeCanvas) under the lowered name graphics.CanvasInterop
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package graphics

object CanvasInterop {
    fun nativeCanvas(canvas: Any?): android.graphics.Canvas = throw UnsupportedOperationException("merged library code")
}
