package app.playback

/**
 * How hard the player tries to get a stream back: the attempts allowed (per 60 s reconnect window,
 * and per load as the retry count of [ProfileRetryPolicy]), the wait before each attempt, and how
 * long buffering may last before it counts as a stall.
 */
class ReconnectPolicy(
    val maxAttempts: Int = 3,
    val stallTimeoutMs: Long = 15_000L,
) {
    /** 1 s before the first attempt, doubling after each; null once the attempts are used up. */
    fun delayFor(attempt: Int): Long? = if (attempt in 1..maxAttempts) 1_000L shl (attempt - 1) else null
}
