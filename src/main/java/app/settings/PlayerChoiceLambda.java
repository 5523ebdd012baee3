/*
 * Maps a kind number to one fixed call on the SettingsViewModel. Kinds 0 to 2 pass a short string
 * to setTmdbApiKey, kinds 3 to 6 and the default pass a string to searchChannels, and kinds 7 and
 * 8 pass true or false to setTmdbFallback.
 */
package app.settings;

import kotlin.jvm.functions.Function0;

public final class PlayerChoiceLambda implements Function0 {
    public final SettingsViewModel host;
    public final int kind;

    public PlayerChoiceLambda(SettingsViewModel host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.host.setTmdbApiKey("ts");
                return kotlin.Unit.INSTANCE;

            case 1:
                this.host.setTmdbApiKey("m3u8");
                return kotlin.Unit.INSTANCE;

            case 2:
                this.host.setTmdbApiKey("mp4");
                return kotlin.Unit.INSTANCE;

            case 3:
                // Kind 3 passes an empty string, not null, so searchChannels receives a value of
                // length zero.
                this.host.searchChannels("");
                return kotlin.Unit.INSTANCE;

            case 4:
                this.host.searchChannels("org.videolan.vlc");
                return kotlin.Unit.INSTANCE;

            case 5:
                this.host.searchChannels("com.mxtech.videoplayer.ad");
                return kotlin.Unit.INSTANCE;

            case 6:
                this.host.searchChannels("com.brouken.player");
                return kotlin.Unit.INSTANCE;

            case 7:
                this.host.setTmdbFallback(true);
                return kotlin.Unit.INSTANCE;

            case 8:
                this.host.setTmdbFallback(false);
                return kotlin.Unit.INSTANCE;

            // Reached by kind 9 and by any other kind outside 0 to 8, including negatives; for
            // example, kind 12 also passes system_chooser.
            default:
                this.host.searchChannels("system_chooser");
                return kotlin.Unit.INSTANCE;

        }
    }
}
