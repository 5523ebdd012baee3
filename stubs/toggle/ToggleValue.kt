// Stand-in for Compose UI's ToggleableState under the lowered name toggle.ToggleValue
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package toggle

enum class ToggleValue {
    On,
    Off,
    Indeterminate,
}
