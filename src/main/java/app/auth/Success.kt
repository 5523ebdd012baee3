/*
 * Successful TokenResult with latency in milliseconds and nullable account status.
 */
package app.auth

data class Success(
    val latencyMs: Long,
    val accountStatus: String?
) : TokenResult
