// Stand-in for kotlinx.coroutines.CoroutineScope under the lowered name D4.x_2 (Kotlin callers; Java
// lines name the real CoroutineScope, as the scopes they receive come from kotlinx.coroutines).
package D4

typealias x_2 = kotlinx.coroutines.CoroutineScope
