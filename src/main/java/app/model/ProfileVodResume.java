/*
 * Immutable value holding one profile's resume position for one stream, plus an updatedAt value.
 * Equality, hashing and the text form all use all four fields.
 */
package app.model;

public final class ProfileVodResume {
    public final long positionMs;
    public final long profileId;
    public final int streamId;
    public final long updatedAt;

    public ProfileVodResume(long profileId, int streamId, long positionMs, long updatedAt) {
        this.profileId = profileId;
        this.streamId = streamId;
        this.positionMs = positionMs;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileVodResume)) {
            return false;
        }
        ProfileVodResume profileVodResume = (ProfileVodResume) obj;
        // Equal only when profileId, streamId, positionMs and updatedAt all match. Any other
        // class, and null, is never equal.
        return this.profileId == profileVodResume.profileId && this.streamId == profileVodResume.streamId && this.positionMs == profileVodResume.positionMs && this.updatedAt == profileVodResume.updatedAt;
    }

    @Override
    public final int hashCode() {
        long profile = this.profileId;
        // Each long is folded to an int by XOR of its high and low halves. The fields are then
        // combined with multiplier 31 in the order profileId, streamId, positionMs, updatedAt. For
        // profileId 1, streamId 2 and both other longs 0: (1*31+2)*31 = 1023, then 1023*31 =
        // 31713.
        int result = ((((int) (profile ^ (profile >>> 32))) * 31) + this.streamId) * 31;
        long position = this.positionMs;
        int result2 = (((int) (position ^ (position >>> 32))) + result) * 31;
        long updated = this.updatedAt;
        return ((int) (updated ^ (updated >>> 32))) + result2;
    }

    @Override
    public final String toString() {
        // The printed label is ProfileVodResumeEntity, not the class name.
        StringBuilder builder = new StringBuilder("ProfileVodResumeEntity(profileId=");
        builder.append(this.profileId);
        builder.append(", streamId=");
        builder.append(this.streamId);
        builder.append(", positionMs=");
        builder.append(this.positionMs);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(")");
        return builder.toString();
    }
}
