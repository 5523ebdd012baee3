// Stand-in for Compose runtime's CompositionImpl read observer under the lowered name runtime.CompositionTracker
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package runtime

interface CompositionTracker {
    fun recordReadOf(value: Any?)
}
