package app.settings

class SetIntSetting(
    private val viewModel: SettingsViewModel,
    private val value: Int
) {
    /**
     * The value is stored as grid columns unchanged, with no range check.
     */
    suspend fun invoke() {
        viewModel.repository.setGridColumns(value)
    }
}
