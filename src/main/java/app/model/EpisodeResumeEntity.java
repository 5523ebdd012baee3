/*
 * Immutable record of where a profile stopped in an episode, with value-based equals, hashCode and
 * toString over all four fields.
 */
package app.model;

public final class EpisodeResumeEntity {
    public final long profileId;
    public final long positionMs;
    public final int episodeId;
    public final long updatedAt;

    /**
     * Arguments come in the order profileId, episodeId, positionMs, updatedAt, which differs from
     * the field declaration order, so positional callers must follow this signature.
     */
    public EpisodeResumeEntity(long profileId, int episodeId, long positionMs, long updatedAt) {
        this.profileId = profileId;
        this.episodeId = episodeId;
        this.positionMs = positionMs;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpisodeResumeEntity)) {
            return false;
        }
        EpisodeResumeEntity profileEpisodeResumeEntity = (EpisodeResumeEntity) other;
        // Two instances are equal only when all four fields match, which keeps equals consistent
        // with hashCode.
        return this.profileId == profileEpisodeResumeEntity.profileId && this.episodeId == profileEpisodeResumeEntity.episodeId && this.positionMs == profileEpisodeResumeEntity.positionMs && this.updatedAt == profileEpisodeResumeEntity.updatedAt;
    }

    @Override
    public final int hashCode() {
        long profile = this.profileId;
        // Each long is folded as its high 32 bits XOR its low 32 bits and then combined with
        // factor 31. For profileId 1, episodeId 2, positionMs 0 and updatedAt 0: (1*31+2)*31 =
        // 1023, then 1023*31 = 31713, plus 0 gives 31713.
        int result = ((((int) (profile ^ (profile >>> 32))) * 31) + this.episodeId) * 31;
        long position = this.positionMs;
        int result2 = (result + ((int) (position ^ (position >>> 32)))) * 31;
        long updated = this.updatedAt;
        return result2 + ((int) (updated ^ (updated >>> 32)));
    }

    @Override
    public final String toString() {
        // The text is labelled ProfileEpisodeResumeEntity rather than with the class name, so log
        // searches must use that label.
        StringBuilder sb = new StringBuilder("ProfileEpisodeResumeEntity(profileId=");
        sb.append(this.profileId);
        sb.append(", episodeId=");
        sb.append(this.episodeId);
        sb.append(", positionMs=");
        sb.append(this.positionMs);
        sb.append(", updatedAt=");
        return A0.J_2.x(this.updatedAt, ")", sb);
    }
}
