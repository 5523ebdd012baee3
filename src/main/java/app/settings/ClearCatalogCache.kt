/*
 * Clears the catalog cache inside one database transaction run by ClearCatalogCacheTransaction,
 * then posts a status message to the settings state.
 */
package app.settings

import androidx.room.withTransaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

internal class ClearCatalogCache(
    private val state: SettingsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = state.repository
        repository.database.withTransaction(ClearCatalogCacheTransaction(repository))
        val flow: MutableStateFlow<ParentalUiState> = state._settingsState
        // Reached only if the transaction returns without throwing.
        flow.value = flow.value.copy(statusMessage = "Catalog cache cleared")
    }
}
