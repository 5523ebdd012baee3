// Stand-in for Compose foundation's InlineClassHelper (throwIllegalStateException) under the lowered name checks.Preconditions
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package checks

object Preconditions {
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
