/*
 * Manages a profile's channel groups and their members through the DAO, taking the active profile
 * from ProfileManager for creation and reordering. Order lives in each group's index field: new
 * groups and members get the current count as index, and a move swaps index values with the
 * neighbour in the list the DAO returns. Deleting clears the group's links before the group row.
 */
package app.groups

import app.login.ui.ProfileManager
import app.model.ChannelGroupDao
import app.model.ChannelGroupMemberEntity
import app.model.GroupEntity
import app.model.ProfileEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.first

class GroupManager(
    val dao: ChannelGroupDao,
    val profileManager: ProfileManager
) {
    /** The profile's groups in their order; none without a profile. */
    fun observeGroups(profile: ProfileEntity?): Flow<List<GroupEntity>> =
        if (profile == null) flowOf(emptyList()) else dao.getGroups(profile.id)

    /** Creates a group named "Group" if [name] is blank, appended to the active profile's groups, and returns it. */
    suspend fun createGroup(name: String): GroupEntity {
        // Falls back to ensureActiveProfile when none is active yet, so creation does not stop for
        // lack of a profile.
        val activeProfile = profileManager.activeProfile.first()
            ?: profileManager.ensureActiveProfile()
        // The count becomes the new index, e.g. groups at 0, 1 and 2 give the new group 3.
        val nextIndex = dao.getGroups(activeProfile.id).first().size
        val displayName = if (name.isBlank()) "Group" else name
        val id = dao.insertGroup(
            GroupEntity(
                id = 0L,
                profileId = activeProfile.id,
                name = displayName,
                index = nextIndex
            )
        )
        // Reads the row back by the id insertGroup returned, so callers get the stored entity
        // instead of the one built with id 0.
        return dao.getGroupById(id)!!
    }

    suspend fun renameGroup(group: GroupEntity, name: String) {
        dao.updateGroup(group.copy(name = name))
    }

    /** The group's member stream ids in their order. */
    suspend fun getChannelIds(group: GroupEntity): List<Int> = dao.getStreamIds(group.id)

    /** Appends the channel to the group's members. */
    suspend fun addChannel(group: GroupEntity, streamId: Int) {
        dao.insertMember(ChannelGroupMemberEntity(streamId, group.id, dao.getStreamIds(group.id).size))
    }

    suspend fun removeChannel(group: GroupEntity, streamId: Int) {
        dao.removeMember(group.id, streamId)
    }

    suspend fun deleteGroup(group: GroupEntity) {
        dao.deleteGroupLinks(group.id)
        dao.deleteGroup(group.id)
    }

    suspend fun moveGroupUp(group: GroupEntity) {
        val activeProfile = profileManager.activeProfile.first() ?: return
        val groups = dao.getGroups(activeProfile.id).first()
        val current = groups.indexOfFirst { it.id == group.id }
        // Index 0 is already first and -1 means the group is not in the active profile's list;
        // either way nothing changes.
        if (current <= 0) return
        val previous = groups[current - 1]
        // Swaps index values, e.g. the group at 4 and the previous at 2 become 2 and 4; the group
        // argument's own index is used, not the one just read.
        dao.updateGroup(group.copy(index = previous.index))
        dao.updateGroup(previous.copy(index = group.index))
    }

    suspend fun moveGroupDown(group: GroupEntity) {
        val activeProfile = profileManager.activeProfile.first() ?: return
        val groups = dao.getGroups(activeProfile.id).first()
        val current = groups.indexOfFirst { it.id == group.id }
        // Nothing moves if the group is missing or already last, e.g. position 2 of three groups.
        if (current == -1 || current >= groups.lastIndex) return
        val next = groups[current + 1]
        dao.updateGroup(group.copy(index = next.index))
        dao.updateGroup(next.copy(index = group.index))
    }
}
