/*
 * When invoked with a Z.q_2 and an Integer, calls one of two settings sections with the captured
 * AppSettings and SettingsViewModel; kind 0 picks the playback section and any other kind the EPG
 * section.
 */
package app.settings;

import kotlin.jvm.functions.Function2;
import app.ui.util.AppHelpers;

public final class ComposeWrapperLambda implements Function2 {
    public final SettingsViewModel host;
    public final int kind;
    public final int changedFlags;
    public final AppSettings state;

    public ComposeWrapperLambda(AppSettings state, SettingsViewModel host, int changedFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.host = host;
        this.changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.q_2 composer = (Z.q_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                // Setting the lowest bit before Z.r_2.I means a captured 4 becomes 5 and a
                // captured 5 stays 5.
                int changed = Z.r_2.I(this.changedFlags | 1);
                SettingsSections.PlaybackSection(this.state, this.host, composer, changed);
                return kotlin.Unit.INSTANCE;

            default:
                int changed2 = Z.r_2.I(this.changedFlags | 1);
                AppHelpers.EpgSection(this.state, this.host, composer, changed2);
                return kotlin.Unit.INSTANCE;

        }
    }
}
