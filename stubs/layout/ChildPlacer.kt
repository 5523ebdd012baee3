// Stand-in for Compose UI's Placeable.PlacementScope under the lowered name layout.ChildPlacer
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package layout

interface ChildPlacer {
    companion object {
        fun placeAt(scope: ChildPlacer, child: MeasuredChild, x: Int, y: Int): Unit = throw UnsupportedOperationException("merged library code")
    }
}
