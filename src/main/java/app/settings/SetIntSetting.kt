/*
 * Deferred grid-column update: invoking it passes the captured Int straight to
 * repository.setGridColumns, without switching dispatcher.
 */
package app.settings

import kotlinx.coroutines.CoroutineScope

class SetIntSetting(
    private val viewModel: SettingsViewModel,
    private val value: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.setGridColumns(value)
    }
}
