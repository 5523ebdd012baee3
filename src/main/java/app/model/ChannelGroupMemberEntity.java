/*
 * Immutable value holding a group id, a stream id and a position, with equals, hashCode and
 * toString all built from those three fields.
 */
package app.model;

/**
 * One channel's membership in one group. The (groupId, streamId) pair is the
 * table's primary key, and position orders the members of a group.
 */
public final class ChannelGroupMemberEntity {
    public final long groupId;

    public final int streamId;

    public final int position;

    /**
     * Arguments come as streamId, groupId, position, which is not the field order, and two int
     * values swapped here still compile because int widens to long.
     */
    public ChannelGroupMemberEntity(int streamId, long groupId, int position) {
        this.groupId = groupId;
        this.streamId = streamId;
        this.position = position;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.model.ChannelGroupMemberEntity)) {
            return false;
        }
        app.model.ChannelGroupMemberEntity that = (app.model.ChannelGroupMemberEntity) other;
        if (this.groupId != that.groupId) {
            return false;
        }
        if (this.streamId != that.streamId) {
            return false;
        }
        // Position takes part in equality too, so two members with the same group and stream but
        // different positions are unequal.
        if (this.position != that.position) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        long _tmp = this.groupId;
        // Folds the 64-bit groupId into an int by XORing its high and low halves; for example,
        // groupId 5, streamId 7 and position 2 give (5*31+7)*31+2 = 5024.
        result = result * 31 + (int) (_tmp ^ (_tmp >>> 32));
        result = result * 31 + this.streamId;
        result = result * 31 + this.position;
        return result;
    }

    @Override
    public final java.lang.String toString() {
        return "ChannelGroupMemberEntity(groupId=" + this.groupId + ", streamId=" + this.streamId + ", position=" + this.position + ")";
    }
}
