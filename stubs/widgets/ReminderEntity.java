// Stand-in for androidx.compose.material3.TextFieldKt under the name widgets.ReminderEntity:
// TextField (see W.U).
package widgets;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class ReminderEntity {
    private ReminderEntity() {
    }

    public static void TextField(String value, Function1 onValueChange, Object modifier, boolean enabled,
                                 boolean readOnly, Object textStyle, Object label, Object placeholder,
                                 Object leadingIcon, Object trailingIcon, Object prefix, Object suffix,
                                 Object supportingText, boolean isError, Object visualTransformation,
                                 Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
                                 int minLines, Object interactionSource, Object shape, Object colors,
                                 Composer composer, int changed, int changed1, int changed2, int defaults) {
        W.U.a(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
                trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, composer, changed,
                changed1, changed2, defaults);
    }
}
