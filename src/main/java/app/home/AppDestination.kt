/*
 * Pairs a navigation route string with the label shown for it.
 */
package app.home

data class AppDestination(
    val route: String,
    val label: String,
)
