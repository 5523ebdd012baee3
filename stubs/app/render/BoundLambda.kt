// Stand-in for the Recomposer's runner-job completion lambda under the lowered name app.render.BoundLambda
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package app.render

class BoundLambda(private val owner: Any?, private val kind: Int, private val cause: Any?) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        throw UnsupportedOperationException("merged library code")
    }
}
