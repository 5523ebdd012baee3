// Stand-in for Compose UI's SemanticsPropertyReceiver under the lowered name semantics.SemanticsReceiver
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package semantics

interface SemanticsReceiver {
    fun set(key: Any, value: Any?)
}
