// Stand-in for okhttp3.OkHttpClient under the name app.net.HttpClient: the real type.
package app.net

typealias HttpClient = okhttp3.OkHttpClient
