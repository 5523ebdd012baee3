package app.live

import app.model.LiveStreamEntity
import app.settings.AppSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The channels the parental controls let through: while the controls are on and locked, channels
 * in a hidden category are left out.
 */
fun visibleChannels(channels: Flow<List<LiveStreamEntity>>, settings: Flow<AppSettings>): Flow<List<LiveStreamEntity>> =
    combine(channels, settings) { list, current ->
        if (current.parentalControlsEnabled && !current.parentalUnlocked && current.hiddenCategoryIds.isNotEmpty()) {
            list.filter { it.categoryId?.let(current.hiddenCategoryIds::contains) != true }
        } else {
            list
        }
    }
