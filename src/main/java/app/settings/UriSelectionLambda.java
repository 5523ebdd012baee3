package app.settings;

import kotlin.jvm.functions.Function1;
import android.net.Uri;

/**
 * Kind 0 hands the chosen Uri to ExportProfile; any other kind hands it to ImportProfile.
 */
public final class UriSelectionLambda implements Function1 {
    public final SettingsViewModel host;
    public final int kind;

    public UriSelectionLambda(SettingsViewModel host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override // Function1
    public final Object invoke(Object arg) {
        Uri uri = (Uri) arg;
        switch (this.kind) {
            case 0:
                // A null Uri starts nothing, and the method still returns kotlin.Unit.INSTANCE.
                if (uri != null) {
                    SettingsViewModel settingsViewModel = this.host;
                    D4.A_2.v(androidx.lifecycle.M_2.i(settingsViewModel), null, null, new ExportProfile(settingsViewModel, uri), 3);
                }
                return kotlin.Unit.INSTANCE;

            default:
                if (uri != null) {
                    SettingsViewModel settingsViewModel = this.host;
                    D4.A_2.v(androidx.lifecycle.M_2.i(settingsViewModel), null, null, new ImportProfile(settingsViewModel, uri), 3);
                }
                return kotlin.Unit.INSTANCE;

        }
    }
}
