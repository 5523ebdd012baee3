// Stand-in for Compose UI's SemanticsProperties (ToggleableState) under the lowered name semantics.SemanticsKeys
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package semantics

object SemanticsKeys {
    val TOGGLE_STATE: Any = Any()
}
