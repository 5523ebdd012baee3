// Stand-in for androidx.compose.runtime.State under the invented name runtime.ObservableValue.
package runtime

typealias ObservableValue = androidx.compose.runtime.State<Any?>
