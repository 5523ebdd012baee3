/*
 * Holds the guide's five button contents as ready-made values. Each value is built once, when the
 * object is first loaded, from an icon lambda that is passed with a fixed integer to h0.f_2. The
 * two favourites values have the same description and differ only in the filled versus outlined
 * star, so the description alone does not tell them apart.
 */
package app.epg

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/** The guide's button contents: day steps, today, and the favourites-only toggle on and off. */
object EpgIcons {
    @JvmField val previousDay = h0.f_2(-1090409745, icon(Icons.Filled.KeyboardArrowLeft, "Previous day"), false)
    @JvmField val today = h0.f_2(1450735162, icon(Icons.Filled.DateRange, "Today"), false)
    @JvmField val nextDay = h0.f_2(-1238418227, icon(Icons.Filled.KeyboardArrowRight, "Next day"), false)
    @JvmField val favoritesActive = h0.f_2(-1788205826, icon(Icons.Filled.Star, "Favourites only"), false)
    @JvmField val favoritesInactive = h0.f_2(1120913517, icon(Icons.Outlined.Star, "Favourites only"), false)

    /**
     * The returned lambda only captures vector and description; it draws nothing until a
     * composable caller invokes it.
     */
    private fun icon(vector: ImageVector, description: String): @Composable () -> Unit = { Icon(vector, description) }
}
