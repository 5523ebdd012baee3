// Stand-in for a Compose node whose animated scale drives a graphics layer under the lowered name animation.ScaleAnimation
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package animation

import androidx.compose.runtime.State

interface ScaleAnimation {
    val scale: State<Any?>
}
