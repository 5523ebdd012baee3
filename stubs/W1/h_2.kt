// Stand-in for androidx.navigation.NavBackStackEntry under the lowered name W1.h_2: the entry a
// navigation destination's content is given.
package W1

typealias h_2 = androidx.navigation.NavBackStackEntry
