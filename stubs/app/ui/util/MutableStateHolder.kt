// Stand-in for androidx.compose.runtime.MutableState under the name app.ui.util.MutableStateHolder:
// the real type.
package app.ui.util

typealias MutableStateHolder<T> = androidx.compose.runtime.MutableState<T>
