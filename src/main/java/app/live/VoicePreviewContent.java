/*
 * Stateless composable body that hands the label "🎤 Voice" and the composer to W.w0_2.b, leaving
 * every other argument null, zero or false. INSTANCE is the one shared copy.
 */
package app.live;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VoicePreviewContent implements Function2 {
    public static final VoicePreviewContent INSTANCE = new VoicePreviewContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bits 0-1 of the change flags equal to 2 mean nothing forced a redraw, so a skipping
        // composer jumps past the group instead.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            W.w0_2.b("🎤 Voice", (Modifier) null, 0L, 0L, (FontStyle) null, (FontWeight) null, (FontFamily) null, 0L, (TextDecoration) null, (TextAlign) null, 0L, 0, false, 0, 0, (Function1) null, (TextStyle) null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
