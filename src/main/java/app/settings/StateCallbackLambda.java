/*
 * Calls one of two settings sections, chosen by kind, with the captured AppSettings,
 * ParentalUiState and SettingsViewModel: kind 0 calls SettingsSections.TmdbSection and any other
 * kind calls ParentalControlsSection, both with changedFlags after its lowest bit is set and it
 * passes through Z.r_2.I.
 */
package app.settings;

import kotlin.jvm.functions.Function2;
import app.ui.util.AppHelpers;

public final class StateCallbackLambda implements Function2 {
    /**
     * Despite its name this field holds a ParentalUiState, not a function, and both sections
     * receive it as their second argument.
     */
    public final ParentalUiState callback;
    public final int kind;
    public final SettingsViewModel host;
    public final int changedFlags;
    public final AppSettings state;

    public StateCallbackLambda(AppSettings state, ParentalUiState callback, SettingsViewModel host, int changedFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
        this.host = host;
        this.changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.q_2 composer = (Z.q_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                int changed = Z.r_2.I(this.changedFlags | 1);
                SettingsSections.TmdbSection(this.state, this.callback, this.host, composer, changed);
                return kotlin.Unit.INSTANCE;

            default:
                int changed2 = Z.r_2.I(this.changedFlags | 1);
                SettingsSections.ParentalControlsSection(this.state, this.callback, this.host, composer, changed2);
                return kotlin.Unit.INSTANCE;

        }
    }
}
