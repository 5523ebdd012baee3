/*
 * Immutable snapshot of backdrop URL lists, grouped by category plus combined.
 */
package app.sync

data class BackdropSets(
    val movies: List<String>,
    val series: List<String>,
    val sports: List<String>,
    val mixed: List<String>,
)
