// Stand-in for Compose foundation's TextFieldScrollerPosition under the lowered name text.TextScroller
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package text

interface TextScroller {
    val offset: FloatCell
    val maximum: FloatCell

    interface FloatCell {
        fun current(): Float
        fun update(value: Float)
    }
}
