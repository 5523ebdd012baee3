// Stand-in for Compose foundation's text field cursor handle state under the lowered name selection.CursorHandleState
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package selection

interface CursorHandleState {
    fun position(): Long
}
