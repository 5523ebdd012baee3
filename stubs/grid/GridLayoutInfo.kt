// Stand-in for Compose foundation's LazyGridMeasureResult under the lowered name grid.GridLayoutInfo
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package grid

interface GridLayoutInfo {
    fun shiftedBy(delta: Int, updateAnimations: Boolean): GridLayoutInfo?
}
