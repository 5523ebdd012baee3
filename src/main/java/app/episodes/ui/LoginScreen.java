/*
 * Forwards to KickassLoginScreen.LoginContent, casting the five untyped callbacks to the Function0
 * and Function1 types it takes; a callback of another shape fails here with ClassCastException.
 * The private constructor keeps the class from being instantiated.
 */
package app.episodes.ui;

import androidx.compose.runtime.Composer;
import app.auth.AuthUiState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The login screen as lowered code calls it, with the composer spelled out. */
public final class LoginScreen {
    private LoginScreen() {
    }

    public static void LoginContent(AuthUiState state, Object onUsernameChange, Object onPasswordChange,
            Object onTestConnection, Object onLogin, Object onBuyAccess, Composer composer, int changed) {
        KickassLoginScreen.LoginContent(state, (Function1) onUsernameChange, (Function1) onPasswordChange,
                (Function0) onTestConnection, (Function0) onLogin, (Function0) onBuyAccess, composer, changed);
    }
}
