/*
 * Failed TokenResult that holds only a message string.
 */
package app.auth

data class Failure(
    val message: String
) : TokenResult
