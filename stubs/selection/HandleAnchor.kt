// Stand-in for Compose foundation's SelectionHandleAnchor under the lowered name selection.HandleAnchor
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package selection

enum class HandleAnchor {
    Left,
    Middle,
    Right,
}
