/*
 * Draws one poster card for the result at a given index, with its layout and callback type chosen
 * by kind. Series cards use a fixed subtitle. Category cards take their subtitle from the item or
 * from its kind.
 */
package app.live

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.SeriesEntity
import app.ui.components.PosterCard
import app.task.Category

class SearchResultsContent(
    private val items: List<Any?>,
    private val onItemClick: Function<*>,
    private val kind: Int
) {

  /**
   * The scope argument is not read. Only index is used to pick the element from items.
   */
  @Composable
  operator fun invoke(scope: Any, index: Int) {
   // Each kind fixes the element type. Kinds 0 and else need SeriesEntity items, kind 1 needs Category,
   // or the cast below throws.
   when(kind){
       0->{
           val series = items[index] as SeriesEntity
           // This is the compact variant, using PosterCard's default size and modifier and no
           // badge.
           PosterCard(
               title = series.name,
               subtitle = "TV show",
               posterUrl = series.coverUrl,
               onClick = { (onItemClick as (SeriesEntity) -> Unit)(series) },
           )
       }
       1->{
           val item = items[index] as Category
           // The subtitle prefers item.type. When that is null, the text comes from kind, so "vod"
           // shows as Movie, and unknown kinds give an empty subtitle.
           PosterCard(
               title = item.name,
               subtitle = item.type
                   ?: when (item.kind) {
                       "series" -> "TV show"
                       "vod" -> "Movie"
                       "live" -> "Live channel"
                       else -> ""
                   },
               posterUrl = item.cover,
               modifier = Modifier.fillMaxWidth(),
               width = 200.dp,
               height = 300.dp,
               onClick = { (onItemClick as (Category) -> Unit)(item) },
           )
       }
       else->{
           val series = items[index] as SeriesEntity
           // A fixed 144 by 210 dp card that fills the width, with a star badge shown only for
           // favorites.
           PosterCard(
               title = series.name,
               subtitle = "TV show",
               posterUrl = series.coverUrl,
               modifier = Modifier.fillMaxWidth(),
               width = 144.dp,
               height = 210.dp,
               onClick = { (onItemClick as (SeriesEntity) -> Unit)(series) },
               badge = if (series.favorite) "★" else null,
           )
       }
   }
  }
}
