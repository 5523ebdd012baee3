// Stand-in for androidx.compose.runtime.MutableLongState under the name app.util.MutableLongState: the real type.
package app.util

typealias MutableLongState = androidx.compose.runtime.MutableLongState
