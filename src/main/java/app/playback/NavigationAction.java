/*
 * A zero-argument callback that acts on the activity's PlaybackViewModel. Kind 0 passes a new
 * NextChannelAction for that view model to D4.A_2.v, and any other kind passes a
 * PreviousChannelAction. In both cases the first argument is androidx.lifecycle.M_2.i(viewModel)
 * and the last is 3. The view model is fetched on each invoke rather than stored, and the result
 * is always Unit.
 */
package app.playback;

import com.xtreamiptv.playback.PlaybackActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    public final int kind;
    public final PlaybackActivity activity;

    public NavigationAction(PlaybackActivity playbackActivity, int kind) {
        this.kind = kind;
        this.activity = playbackActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PlaybackActivity playbackActivity = this.activity;
        switch (this.kind) {
            case 0:
                int flags = PlaybackActivity.DEFAULT_FLAGS;
                PlaybackViewModel playbackViewModel = playbackActivity.getPlaybackViewModel();
                D4.A_2.v(androidx.lifecycle.M_2.i(playbackViewModel), null, null, new NextChannelAction(playbackViewModel), 3);
                return unit;
            default:
                int flags2 = PlaybackActivity.DEFAULT_FLAGS;
                PlaybackViewModel playbackViewModel2 = playbackActivity.getPlaybackViewModel();
                D4.A_2.v(androidx.lifecycle.M_2.i(playbackViewModel2), null, null, new PreviousChannelAction(playbackViewModel2), 3);
                return unit;
        }
    }
}
