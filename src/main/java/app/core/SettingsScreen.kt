package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.settings.SettingsViewModel

/**
 * The settings route's screen (app.settings.SettingsSections.SettingsScreen) as the lowered route
 * body calls it, in the composer it is given; a null [viewModel] takes the route's own.
 */
fun SettingsScreen(onBack: () -> Unit, onLogout: () -> Unit, onOpenSearch: () -> Unit, viewModel: SettingsViewModel?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { app.settings.SettingsScreen(onBack, onLogout, onOpenSearch, viewModel) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}
