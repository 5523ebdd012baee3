/*
 * Exposes stored settings as a StateFlow, and saves each chosen route except "login" by launching
 * a SelectDestinationJob in the view model's scope.
 */
package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.AppSettings
import app.settings.SettingsRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AppViewModel(
    val settingsRepository: SettingsRepository,
) : ViewModel() {
    /**
     * Starts as null until the repository emits, and keeps collecting for 5000 ms after the last
     * subscriber leaves.
     */
    val state: StateFlow<AppSettings?> = settingsRepository.settingsFlow.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        null,
    )

    fun selectDestination(route: String) {
        if (route == "login") {
            return
        }
        viewModelScope.launch {
            SelectDestinationJob(this@AppViewModel, route).run()
        }
    }
}
