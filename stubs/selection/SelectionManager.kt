// Stand-in for Compose foundation's TextFieldSelectionManager under the lowered name selection.SelectionManager
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package selection

import androidx.compose.ui.text.AnnotatedString

interface SelectionManager {
    val textState: TextState?
    fun isActive(): Boolean
    fun currentValue(): Value

    interface Value {
        val annotated: AnnotatedString
    }

    interface TextState {
        fun layoutResult(): Any?
    }
}
