package app.auth

/**
 * Outcome of a connection test: Success with latency and account status, or Failure with the reason.
 */
sealed interface TokenResult
