/*
 * Exposes three StateFlows, each kept for five seconds after the last collector: the active
 * profile's channel groups, every live channel by name, and the stream ids of the group being
 * edited. selectedGroup drives memberIds: a group starts a query of its members, and null gives an
 * empty list. The suspend actions pass through to the GroupManager. deleteGroup first clears a
 * selection that points at the doomed group, and toggleChannel adds or removes one channel
 * depending on current membership.
 */
package categories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.groups.GroupManager
import app.model.GroupEntity
import app.model.LiveStreamEntity
import app.model.QueryCallable
import app.store.SqlQuery
import app.ui.util.AppHelpers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

/** The channel groups screen's view model (binding 4), over the profile's groups and their channels. */
@OptIn(ExperimentalCoroutinesApi::class)
class CategoriesViewModel(val groupManager: GroupManager) : ViewModel() {
    /**
     * flatMapLatest drops the previous profile's group observation when the active profile
     * changes, so the list follows the current profile.
     */
    val groups: StateFlow<List<GroupEntity>> = groupManager.profileManager.activeProfile
        .flatMapLatest { groupManager.observeGroups(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /** Every live channel, by name, to add to a group. */
    @Suppress("UNCHECKED_CAST")
    val channels: StateFlow<List<LiveStreamEntity>> = groupManager.dao.let { dao ->
        AppHelpers.createFlow(
            dao.database, arrayOf("live_streams"),
            QueryCallable(dao, SqlQuery.acquire(0, "SELECT * FROM live_streams ORDER BY name"), 4),
        ) as Flow<List<LiveStreamEntity>>
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /** The group whose channels are being picked, and its member stream ids. */
    val selectedGroup = MutableStateFlow<GroupEntity?>(null)
    /**
     * A new query is built and bound for each selected group, and flatMapLatest cancels the
     * previous group's one. Members come in their stored position order.
     */
    val memberIds: StateFlow<List<Int>> = selectedGroup
        .flatMapLatest { group ->
            if (group == null) flowOf(emptyList())
            else groupManager.dao.let { dao ->
                val query = SqlQuery.acquire(1, "SELECT streamId FROM channel_group_members WHERE groupId = ? ORDER BY position")
                // Binds the group id to the first '?' placeholder; SQLite argument indexes start
                // at 1.
                query.bindLong(1, group.id)
                @Suppress("UNCHECKED_CAST")
                AppHelpers.createFlow(dao.database, arrayOf("channel_group_members"), QueryCallable(dao, query, 3)) as Flow<List<Int>>
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    suspend fun deleteGroup(group: GroupEntity) {
        // Compared by id, since the passed object may be a different copy. Clearing the selection
        // first stops memberIds from following a group that is about to vanish.
        if (selectedGroup.value?.id == group.id) selectedGroup.value = null
        groupManager.deleteGroup(group)
    }

    /**
     * Order changes and renames go straight to the GroupManager.
     */
    suspend fun moveGroupUp(group: GroupEntity) = groupManager.moveGroupUp(group)

    suspend fun moveGroupDown(group: GroupEntity) = groupManager.moveGroupDown(group)

    suspend fun renameGroup(group: GroupEntity, name: String) = groupManager.renameGroup(group, name)

    /** Adds the channel to the group, or removes it when it is a member already. */
    suspend fun toggleChannel(group: GroupEntity, streamId: Int) {
        // Membership is read fresh from the GroupManager instead of from memberIds, so the result
        // does not depend on a collector keeping that flow current. Example: with ids [5, 9],
        // streamId 9 removes 9, and streamId 7 adds 7.
        if (streamId in groupManager.getChannelIds(group)) groupManager.removeChannel(group, streamId)
        else groupManager.addChannel(group, streamId)
    }
}
