/*
 * Holds two SeriesInfoResponseCompanion ends and a handlesCrossed flag, with data-class equality
 * and copy.
 */
package textselection

data class Selection(val start: SeriesInfoResponseCompanion, val end: SeriesInfoResponseCompanion,

                     val handlesCrossed: Boolean)
