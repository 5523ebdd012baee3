// Stand-in for androidx.compose.runtime.MutableState under the name app.util.MutableStateHolder: the real type.
package app.util

typealias MutableStateHolder<T> = androidx.compose.runtime.MutableState<T>
