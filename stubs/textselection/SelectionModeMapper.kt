// Stand-in for the when-mapping R8 made for app.ui.SelectionMode under textselection.SelectionModeMapper:
// switchMap, an ordinal's branch (1 cursor, 2 start, 3 end).
package textselection

object SelectionModeMapper {
    @JvmField
    val switchMap: IntArray = intArrayOf(1, 2, 3)
}
