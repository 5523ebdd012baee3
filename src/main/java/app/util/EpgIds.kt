package app.util

/**
 * A channel's guide id as the channel list and the guide both store it: trimmed and lower-cased,
 * null when blank.
 */
fun normalizeChannelId(id: String?): String? = id?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }
