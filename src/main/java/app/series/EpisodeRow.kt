package app.series

import androidx.compose.runtime.Composer
import app.model.Episode

/** An episode card (SeasonDetailContent's thumbnail layout with its Play/Resume button), for lowered callers. */
fun EpisodeRow(episode: Episode, onClick: () -> Unit, composer: Composer, changed: Int) {
    h0.k_2.c(-1858323440, SeasonDetailContent(episode, onClick), composer).invoke(composer, changed)
}
