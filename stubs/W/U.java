// Stand-in for androidx.compose.material3.TextFieldKt under the lowered name W.U: a is TextField (the
// String overload), called with the lowered call's arguments and masks.
package W;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

import static Z.Forward.real;
import static Z.Forward.slot;

public final class U {
    private U() {
    }

    public static void a(String value, Function1 onValueChange, Object modifier, boolean enabled, boolean readOnly,
                         Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon,
                         Object prefix, Object suffix, Object supportingText, boolean isError,
                         Object visualTransformation, Object keyboardOptions, Object keyboardActions,
                         boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
                         Object colors, Composer composer, int changed, int changed1, int changed2, int defaults) {
        androidx.compose.material3.TextFieldKt.TextField(value, onValueChange, real(modifier), enabled, readOnly,
                real(textStyle), slot(label), slot(placeholder), slot(leadingIcon), slot(trailingIcon), slot(prefix),
                slot(suffix), slot(supportingText), isError, real(visualTransformation), real(keyboardOptions),
                real(keyboardActions), singleLine, maxLines, minLines, real(interactionSource), real(shape),
                real(colors), composer, changed, changed1, changed2, defaults);
    }
}
