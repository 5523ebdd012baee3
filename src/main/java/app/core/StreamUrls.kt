package app.core

import app.sync.XtreamCredentials
import java.net.URLEncoder

/** The panel's address as stream paths are appended to it: trimmed, without trailing slashes. */
fun baseUrl(credentials: XtreamCredentials): String = credentials.serverUrl.trim().trimEnd('/')

/** A value as one URL path segment: URL-encoded, with spaces as %20. */
fun encodeSegment(value: String): String = URLEncoder.encode(value, Charsets.UTF_8.name()).replace("+", "%20")
