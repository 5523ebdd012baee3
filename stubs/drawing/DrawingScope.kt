// Stand-in for Compose UI's DrawScope under the lowered name drawing.DrawingScope
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package drawing

interface DrawingScope {
    fun drawContext(): Context
    fun size(): Long

    interface Context {
        fun canvas(): Any?
    }
}
