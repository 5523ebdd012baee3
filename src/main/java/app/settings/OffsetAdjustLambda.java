/*
 * Computes an hour value three below or above the current state.epgRefreshHours and hands it,
 * wrapped in a SetIntSetting together with the view model, to D4.A_2.v along with
 * androidx.lifecycle.M_2.i(host).
 */
package app.settings;

import kotlin.jvm.functions.Function0;

public final class OffsetAdjustLambda implements Function0 {
    public final SettingsViewModel host;
    public final int kind;
    public final AppSettings state;

    public OffsetAdjustLambda(SettingsViewModel host, AppSettings state, int kind) {
        this.kind = kind;
        this.host = host;
        this.state = state;
    }

    @Override // Function0
    public final Object invoke() {
        // state.epgRefreshHours is read at click time, not at construction. For example, 6 hours
        // gives 3 for kind 0 and 9 for any other kind.
        switch (this.kind) {
            case 0: {
                // No bound is applied here: 2 with kind 0 produces -1, and that value is passed on
                // as it is.
                int newOffset = this.state.epgRefreshHours - 3;
                SettingsViewModel settingsViewModel = this.host;
                // The two nulls and the trailing 3 are the same for both kinds; only newOffset
                // differs.
                D4.A_2.v(androidx.lifecycle.M_2.i(settingsViewModel), null, null, new SetIntSetting(settingsViewModel, newOffset), 3);
                return kotlin.Unit.INSTANCE;
            }

            default: {
                int newOffset = this.state.epgRefreshHours + 3;
                SettingsViewModel settingsViewModel = this.host;
                D4.A_2.v(androidx.lifecycle.M_2.i(settingsViewModel), null, null, new SetIntSetting(settingsViewModel, newOffset), 3);
                return kotlin.Unit.INSTANCE;
            }

        }
    }
}
