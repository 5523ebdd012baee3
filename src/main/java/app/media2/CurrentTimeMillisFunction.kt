/*
 * Exposes the system wall-clock time in milliseconds as a reusable no-argument function.
 */
package app.media2

object CurrentTimeMillisFunction : () -> Long {

    override fun invoke(): Long = System.currentTimeMillis()

}
