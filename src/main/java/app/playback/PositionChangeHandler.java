package app.playback;

import com.xtreamiptv.playback.PlaybackActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives a playback position and starts StreamUrlFetcher with it for the resolved stream id.
 */
public final class PositionChangeHandler implements Function1 {
    public final boolean followCurrent;
    public final int streamId;
    public final PlaybackActivity activity;
    public final String key;
    public final Z.Y_2 currentChannel;

    public PositionChangeHandler(boolean followCurrent, int streamId, PlaybackActivity playbackActivity, String key, Z.Y_2 currentChannel) {
        this.followCurrent = followCurrent;
        this.streamId = streamId;
        this.activity = playbackActivity;
        this.key = key;
        this.currentChannel = currentChannel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long longValue = (Long) obj;
        int id = this.streamId;
        // In live mode the channel currently shown takes precedence.
        if (this.followCurrent) {
            // With no current channel, the streamId given to the constructor is kept.
            LivePlaybackState livePlaybackState = (LivePlaybackState) this.currentChannel.getValue();
            if (livePlaybackState != null) {
                id = livePlaybackState.streamId;
            }
        }
        // Ids of 0 or below start nothing, so with streamId 0 and no current channel the position
        // is dropped.
        if (id > 0) {
            int flags = PlaybackActivity.DEFAULT_FLAGS;
            PlaybackActivity playbackActivity = this.activity;
            PlaybackViewModel playbackViewModel = playbackActivity.getPlaybackViewModel();
            // The last report comes as the player's screen is disposed, just before the view model
            // is cleared with the activity: the save must not be cancelled with its scope.
            D4.A_2.v(androidx.lifecycle.M_2.i(playbackViewModel), kotlinx.coroutines.NonCancellable.INSTANCE, null, new StreamUrlFetcher(this.key, playbackViewModel, id, longValue), 2);
        }
        return Unit.INSTANCE;
    }
}
