/*
 * Draws the settings dialog button text: CLEAR (kind 0) shows "Clear", and CANCEL or any other
 * kind shows "Cancel".
 */
package app.settings;

import kotlin.jvm.functions.Function2;
import W.w0_2;

// Text of the settings dialog buttons; the text shown is chosen by kind.
public final class TextButtonContent implements Function2 {
    public static final TextButtonContent CLEAR = new TextButtonContent(0);
    public static final TextButtonContent CANCEL = new TextButtonContent(1);
    public final int kind;

    public TextButtonContent(int kind) {
        this.kind = kind;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.q_2 composer = (Z.q_2) composerArg;
        // When the low two changed bits equal 2 and the composer's E() check holds, the text is
        // skipped; changed 0 or 1 draws it.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            w0_2.b(this.kind == 0 ? "Clear" : "Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
