// Stand-in for Compose foundation's LazyListMeasureResult under the lowered name app.render.ListLayoutInfo
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package app.render

interface ListLayoutInfo {
    fun shiftedBy(delta: Int, updateAnimations: Boolean): ListLayoutInfo?
}
