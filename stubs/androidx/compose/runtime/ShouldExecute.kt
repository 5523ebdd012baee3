// Stand-in for Composer.shouldExecute(parametersChanged, flags), a member of later Compose runtimes
// that the lowered Kotlin lambdas call on the real Composer (1.7.6 lacks it): the body runs when a
// parameter changed, when forced (bit 0 of flags) or when the composer can't skip.
package androidx.compose.runtime

fun Composer.shouldExecute(parametersChanged: Boolean, flags: Int): Boolean =
    parametersChanged || flags and 1 != 0 || !skipping
