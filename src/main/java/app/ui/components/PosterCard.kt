/*
 * Draws a focusable, clickable catalogue card and offers a second entry that takes raw values. One
 * interaction source links the click and focus modifiers to the focused state. Because the click
 * indication is off, that state alone draws the border.
 */
package app.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * A catalogue card: the poster ([width] × [height] when given, else 2:3 across the card) with an
 * optional [badge] in its corner, then the title and subtitle.
 */
@Composable
fun PosterCard(
    title: String,
    subtitle: String?,
    posterUrl: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    width: Dp = Dp.Unspecified,
    height: Dp = Dp.Unspecified,
    badge: String? = null,
) {
    // remember keeps the same source across recompositions, so the focused state keeps following
    // it.
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    val shape = RoundedCornerShape(10.dp)
    // The border comes before the padding, so the 3 dp focus ring sits at the card's outer edge
    // with 4 dp inside it; unfocused, it is 0 dp.
    Column(
        modifier = modifier
            .border(if (focused) 3.dp else 0.dp, MaterialTheme.colorScheme.primary, shape)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .focusable(true, interactionSource)
            .padding(4.dp),
    ) {
        // Both sizes must be set. With only one, the poster fills the width at 2:3, so a content
        // width of 120 dp gives 180 dp of height.
        val posterSize = if (width != Dp.Unspecified && height != Dp.Unspecified) {
            Modifier.size(width, height)
        } else {
            Modifier.fillMaxWidth().aspectRatio(2f / 3f)
        }
        Surface(modifier = posterSize, shape = shape, color = MaterialTheme.colorScheme.surfaceVariant) {
            Box {
                // Without a URL, the surfaceVariant background shows alone.
                if (posterUrl != null) {
                    AsyncImage(model = posterUrl, contentDescription = title, contentScale = ContentScale.Crop, modifier = Modifier.matchParentSize())
                }
                if (badge != null) {
                    // Placed top-end, 6 dp in, over the image drawn before it.
                    Text(badge, color = MaterialTheme.colorScheme.primary, modifier = Modifier.align(Alignment.TopEnd).padding(6.dp))
                }
            }
        }
        // The title is cut to two lines with an ellipsis; the subtitle is one line and is left out
        // when null.
        Text(title, style = MaterialTheme.typography.titleSmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
        if (subtitle != null) {
            Text(subtitle, style = MaterialTheme.typography.labelSmall, maxLines = 1)
        }
    }
}

/**
 * PosterCard as lowered rows call it (the movie grid): [modifier] is the lowered modifier holder and
 * [width] and [height] are dp values; the two trailing parameters are always left to their defaults.
 */
fun PosterCard(
    title: String,
    subtitle: String?,
    posterUrl: String?,
    onClick: () -> Unit,
    modifier: Any?,
    width: Float,
    height: Float,
    badge: String?,
    unusedA: Any?,
    unusedB: Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Only the first eight values are used. Width and height become dp, a modifier resolving to
    // null falls back to Modifier, and the defaults mask is not read.
    val content: @Composable () -> Unit = {
        PosterCard(title, subtitle, posterUrl, onClick, Z.Forward.real<Modifier?>(modifier) ?: Modifier, width.dp, height.dp, badge)
    }
    // Runs the composable lambda with the caller's composer and change flags, as Content in
    // ActionScreen does.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}
