/*
 * Ties lifecycle callbacks to a suspended coroutine: n resumes the continuation passed in with
 * Unit, e hands the owner to J_2.n, and the remaining callbacks do nothing.
 */
package app.media2

import A0.J_2
import androidx.lifecycle.f_2
import androidx.lifecycle.w
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class LifecycleResumer(private val continuation: Continuation<Unit>) : f_2 {

    override fun c(owner: w) {
        // Do nothing
    }

    override fun d(owner: w) {
        // Do nothing
    }

    override fun e(owner: w) {
        J_2.n(owner)
    }

    override fun k(owner: w) {
        // Do nothing
    }

    override fun n(owner: w) {
        // A continuation may be resumed only once, so n must not reach here twice for one
        // instance.
        continuation.resume(Unit)
    }

    override fun s(owner: w) {
        // Do nothing
    }

}
