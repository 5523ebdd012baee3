/*
 * Runs one group operation in the view model's coroutine scope: action 0 deletes, 1 moves up, and
 * any other value moves down; each call launches a coroutine and returns at once.
 */
package app.groups

import androidx.lifecycle.viewModelScope
import app.model.GroupEntity
import categories.CategoriesViewModel
import kotlinx.coroutines.launch

/** Launches a group operation on [viewModel]; [action] selects which one. */
class GroupActionLauncher(
    private val viewModel: CategoriesViewModel,
    private val group: GroupEntity,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> viewModel.viewModelScope.launch { viewModel.deleteGroup(group) }
            1 -> viewModel.viewModelScope.launch { viewModel.moveGroupUp(group) }
            else -> viewModel.viewModelScope.launch { viewModel.moveGroupDown(group) }
        }
    }
}
