package app.ui.theme

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.SettingsRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The look AppTheme draws the app in, following the stored image style. */
class ThemeViewModel(settingsRepository: SettingsRepository) : ViewModel() {
    val themeState: StateFlow<ImageStyle> = settingsRepository.settingsFlow
        .map { it.imageStyle }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ImageStyle.BRAND)
}
