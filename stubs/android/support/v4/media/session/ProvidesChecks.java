// Stand-in for dagger.internal.Preconditions.checkNotNullFromProvides under the merged holder name
// android.support.v4.media.session.ProvidesChecks: a @Provides method may not return null.
package android.support.v4.media.session;

public final class ProvidesChecks {
    private ProvidesChecks() {
    }

    public static <T> T checkProvided(T value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }
}
