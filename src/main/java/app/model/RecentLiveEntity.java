/*
 * Immutable record of a live stream that a profile watched and when, compared and hashed over all
 * three fields.
 */
package app.model;

public final class RecentLiveEntity {
    public final long profileId;
    public final int streamId;
    public final long watchedAt;

    /**
     * Takes streamId first, then profileId and watchedAt, which differs from the field declaration
     * order.
     */
    public RecentLiveEntity(int streamId, long profileId, long watchedAt) {
        this.profileId = profileId;
        this.streamId = streamId;
        this.watchedAt = watchedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecentLiveEntity)) {
            return false;
        }
        RecentLiveEntity profileLiveRecentEntity = (RecentLiveEntity) other;
        return this.profileId == profileLiveRecentEntity.profileId && this.streamId == profileLiveRecentEntity.streamId && this.watchedAt == profileLiveRecentEntity.watchedAt;
    }

    @Override
    public final int hashCode() {
        long profile = this.profileId;
        // For profileId 1, streamId 5 and watchedAt 0: (1*31+5)*31 = 1116, and adding the folded
        // watchedAt of 0 leaves 1116.
        int result = ((((int) (profile ^ (profile >>> 32))) * 31) + this.streamId) * 31;
        long watched = this.watchedAt;
        return result + ((int) (watched ^ (watched >>> 32)));
    }

    @Override
    public final String toString() {
        // The output is labelled ProfileLiveRecentEntity rather than with the class name.
        return "ProfileLiveRecentEntity(profileId=" + this.profileId + ", streamId=" + this.streamId + ", watchedAt=" + this.watchedAt + ")";
    }
}
