package app.crash

object SecretRedactor {

    private val SECRET_KEY_PATTERN = Regex(
        "(?i)(password|secret|token|api[_-]?key|authorization|credential|private[_-]?key)"
    )

    private val SECRET_VALUE_PATTERN = Regex(
        "(?i)(token|secret|password|api[_-]?key)=([^&\\s]+)"
    )

    // Hides the whole value when the key looks sensitive, otherwise masks secret parameters inside it.
    fun redact(value: String, key: String): String {
        // Any key containing one of these words, such as "authorization_header", hides the whole
        // value. An empty key never matches.
        if (SECRET_KEY_PATTERN.toPattern().matcher(key).find()) return "[REDACTED]"
        // Each whole match is masked, so "a=1&token=abc" becomes "a=1&[REDACTED]".
        return SECRET_VALUE_PATTERN.replace(value) { match ->
            "[REDACTED]"
        }
    }
}
