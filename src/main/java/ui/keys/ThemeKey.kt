/*
 * Identifies an entry by theme and numeric id.
 */
package ui.keys

import android.content.res.Resources

data class ThemeKey(
    val theme: Resources.Theme,
    val id: Int
) {
    override fun toString(): String = "Key(theme=$theme, id=$id)"
}
