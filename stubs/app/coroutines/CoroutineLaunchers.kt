// Stand-in for kotlinx.coroutines' DelayKt under the name app.coroutines.CoroutineLaunchers.
package app.coroutines

object CoroutineLaunchers {
    @JvmStatic
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
