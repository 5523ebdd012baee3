// Stand-in for Compose foundation's lazy-layout measured item provider under the lowered name app.render.MeasuredItemProvider
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package app.render

interface MeasuredItemProvider {
    val childConstraints: Long
    fun measureItem(index: Int, constraints: Long): Any?
}
