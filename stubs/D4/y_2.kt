// Stand-in for kotlinx.coroutines.CoroutineStart under the lowered name D4.y_2.
package D4

typealias y_2 = kotlinx.coroutines.CoroutineStart
