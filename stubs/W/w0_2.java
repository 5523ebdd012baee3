// Stand-in for androidx.compose.material3.TextKt under the lowered name W.w0_2: b is Text (the String
// overload with minLines), called with every argument the lowered call carries, its changed and
// default masks included, so the real function does its own default handling.
package W;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;

public final class w0_2 {
    private static final MethodHandle TEXT = Z.Forward.bind(TextKt.class, "Text--4IGK_g", void.class, String.class,
            Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class,
            TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
            Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);

    private w0_2() {
    }

    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
                         Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                         int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout,
                         Object style, Composer composer, int changed, int changed1, int defaults) {
        try {
            // Unlike Text's typed parameters, any holder (Supplier) is swapped for what it holds,
            // and any other value that isn't the library type throws ClassCastException.
            TEXT.invokeExact(text, (Modifier) Z.Forward.real(modifier), color, fontSize,
                    (FontStyle) Z.Forward.real(fontStyle), (FontWeight) Z.Forward.real(fontWeight),
                    (FontFamily) Z.Forward.real(fontFamily), letterSpacing,
                    (TextDecoration) Z.Forward.real(textDecoration), (TextAlign) Z.Forward.real(textAlign), lineHeight,
                    overflow, softWrap, maxLines, minLines, onTextLayout, (TextStyle) Z.Forward.real(style), composer,
                    changed, changed1, defaults);
        } catch (Throwable t) {
            // A checked exception from Text comes out wrapped in RuntimeException.
            throw Z.Forward.rethrow(t);
        }
    }
}
