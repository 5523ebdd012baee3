// Stand-in for Compose UI's GraphicsLayerScope under the lowered name graphics.LayerScope
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package graphics

interface LayerScope {
    fun setScaleX(scale: Float)
    fun setScaleY(scale: Float)
}
