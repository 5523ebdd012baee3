// Stand-in for Compose UI's PointerInputChange under the lowered name pointer.PointerChange
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package pointer

interface PointerChange {
    val position: Long
    fun consume()
}
