/*
 * Holds retryLabel, built once at class load from PlaybackNoOpContent.INSTANCE with the fixed key
 * 2014111615.
 */
package app.playback;

public abstract class ComposableSingletons {
    public static final h0.f_2 retryLabel;

    static {
        PlaybackNoOpContent content = PlaybackNoOpContent.INSTANCE;
        retryLabel = new h0.f_2(2014111615, content, false);
    }
}
