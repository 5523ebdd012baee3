// Stand-in for Compose UI's CompositionLocalConsumerModifierNode.currentValueOf under the lowered name node.NodeLocals
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package node

import androidx.compose.runtime.CompositionLocal

object NodeLocals {
    fun <T> currentValueOf(node: Any, local: CompositionLocal<T>): T = throw UnsupportedOperationException("merged library code")
}
