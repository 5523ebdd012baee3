// Stand-in for okhttp3.Request.Builder under the merged name app.model.HttpRequestBuilder (its int
// argument picks the role of the merged class; the crash reporter passes 2): the real builder.
package app.model

class HttpRequestBuilder(@Suppress("UNUSED_PARAMETER") kind: Int) : okhttp3.Request.Builder()
