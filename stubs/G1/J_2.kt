// Stand-in for the R8-merged flow-collector lambda G1.J_2; only kind 6 is used (LoadLiveDataJob):
// each list of channel groups reaches the Live TV view model, which drops a selected group that
// is no longer among them (deleted on the Groups screen).
package G1

import app.live2.LiveTvViewModel
import app.model.GroupEntity
import kotlinx.coroutines.flow.FlowCollector

class J_2(private val kind: Int, private val owner: Any) : FlowCollector<List<GroupEntity>> {
    override suspend fun emit(value: List<GroupEntity>) {
        val viewModel = owner as LiveTvViewModel
        val selected = viewModel.selectedGroup.value
        if (selected != null && value.none { it.id == selected }) viewModel.selectGroup(null)
    }
}
