/*
 * Renders a TV show as a fixed-size PosterCard, with a tertiary outline while selected.
 */
package app.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.SeriesEntity
import app.ui.components.PosterCard

/** A TV show's poster card (148 × 222, ★ on favourites), outlined while its episodes are open. */
@Composable
fun SeriesCard(series: SeriesEntity, isSelected: Boolean = false, onClick: () -> Unit) {
    // Both width and height are given, so PosterCard uses them instead of its full-width 2:3
    // fallback. The outline's 10 dp corners match PosterCard's own shape, and non-favourites get
    // no badge.
    PosterCard(
        title = series.name,
        subtitle = "TV show",
        posterUrl = series.coverUrl,
        onClick = onClick,
        modifier = Modifier.fillMaxWidth()
            .then(if (isSelected) Modifier.border(2.dp, MaterialTheme.colorScheme.tertiary, RoundedCornerShape(10.dp)) else Modifier),
        width = 148.dp,
        height = 222.dp,
        badge = if (series.favorite) "\u2605" else null,
    )
}
