// Stand-in for Compose foundation's LazyGridSpanLayoutProvider under the lowered name grid.GridSpans
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package grid

interface GridSpans {
    fun lineOf(index: Int): Any?
}
