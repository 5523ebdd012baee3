// Stand-in for androidx.compose.runtime.MutableIntState under the name app.util.MutableIntState: the real type.
package app.util

typealias MutableIntState = androidx.compose.runtime.MutableIntState
