/*
 * Collects the view model's groupsState, passing each emission to a G1.J_2 built with the same
 * view model.
 */
package app.live2

class LoadLiveDataJob(
    private val viewModel: LiveTvViewModel
) {
    suspend fun invoke() {
        viewModel.groupsState.collect(G1.J_2(6, viewModel))
    }
}
