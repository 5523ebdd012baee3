package u3;

import androidx.compose.runtime.Composer;
import app.ui.theme.AppTheme;
import kotlin.jvm.functions.Function2;

// Composable singletons of the main activity: a is the content it sets, the app's theme around its
// screens.
public final class c_2 {
    public static final h0.f_2 a = new h0.f_2(-1146487414, (Function2<Object, Object, Object>) (composer, changed) -> {
        Z.q_2 c = (Z.q_2) composer;
        if ((((Integer) changed) & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            AppTheme.Content(0, c);
        }
        return kotlin.Unit.INSTANCE;
    }, false);

    private c_2() {
    }
}
