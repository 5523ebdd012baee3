/*
 * Returns the content of one channel cell in the guide rather than drawing it, so the caller
 * decides where it is composed. The context passed in is used only to build the Coil request for
 * the logo.
 */
package app.epg

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model.LiveStreamEntity
import coil.compose.AsyncImage
import coil.request.ImageRequest

/** The guide's channel cell: the channel's number in the list, its logo when it has one, and its name. */
fun ChannelCellContent(index: Int, channel: LiveStreamEntity, context: Context): @Composable () -> Unit = {
    Row(
        Modifier.fillMaxSize().padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The index is zero-based, so the first channel shows "1".
        Text("${index + 1}", style = MaterialTheme.typography.labelMedium)
        // A null or blank logo URL skips the image, and the name then sits right after the number.
        if (!channel.logoUrl.isNullOrBlank()) {
            AsyncImage(ImageRequest.Builder(context).data(channel.logoUrl).build(), null, Modifier.size(32.dp))
        }
        // A long name is cut after two lines and ends with an ellipsis.
        Text(channel.name, style = MaterialTheme.typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}
