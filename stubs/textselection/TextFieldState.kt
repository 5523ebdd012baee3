// Stand-in for Compose foundation's TextFieldSelectionState under the invented name
// textselection.TextFieldState: the members app.task.DispatchLambda kind 12 (the handle position for
// the magnifier) reads (a shape only; Compose runs its own text fields).
package textselection

import androidx.compose.ui.text.AnnotatedString

abstract class TextFieldState {
    abstract val selectionModeState: androidx.compose.runtime.State<Any?>
    abstract val layoutState: LayoutState?
    abstract val offsetMapping: OffsetMapping
    abstract fun handlePosition(): app.livetv.ui.KeyPressRecord?
    abstract fun currentText(): AnnotatedString?
    abstract fun currentValue(): Value

    class Value(val selection: Long)

    interface OffsetMapping {
        fun mapOffset(offset: Int): Int
    }

    abstract class LayoutState {
        abstract val delegate: Delegate?
        abstract fun layoutProxy(): LayoutProxy?
    }

    abstract class Delegate {
        abstract val text: AnnotatedString?
    }

    abstract class LayoutProxy {
        abstract val layoutResult: Layout
        abstract fun toInnerPosition(position: Long): Long
    }

    abstract class Layout {
        abstract val paragraphs: Paragraphs
        abstract fun lineLeft(line: Int): Float
        abstract fun lineRight(line: Int): Float
    }

    abstract class Paragraphs {
        abstract fun lineForOffset(offset: Int): Int
        abstract fun lineTop(line: Int): Float
        abstract fun lineBottom(line: Int): Float
    }
}
