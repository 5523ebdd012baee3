/*
 * Emits one text label for the stored number, and variant chooses its form. Variant 0 builds its
 * text from number and "m". Every other variant shows "Specials" when number is zero or negative,
 * and otherwise text built by A0.J_2.w from number and "Season ". Variants 1 and 2 style the label
 * with field n of the D0_2 read via composer.j(E0_2.a). Variant 3 and any higher value pass no
 * style. In each branch, V() replaces the label when the second argument's low two bits equal 2
 * and E() returns true.
 */
package app.epg;

import kotlin.jvm.functions.Function2;
import W.D0_2;
import W.E0_2;
import W.w0_2;

public final class SeasonTitleContent implements Function2 {
    public final int variant;
    public final int number;

    /**
     * The argument order is swapped relative to the fields. In new SeasonTitleContent(3, 1),
     * number is 3 and variant is 1.
     */
    public SeasonTitleContent(int i, int i2) {
        this.variant = i2;
        this.number = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.number;
        Z.q_2 composer = (Z.q_2) obj;
        switch (this.variant) {
            case 0:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                    // Variant 0 has no "Specials" case, so zero and negative numbers still go
                    // through A0.J_2.C with "m".
                    w0_2.b(A0.J_2.C(new StringBuilder(), i, "m"), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return unit;
            case 1:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                    // A number of 0 or -2 shows "Specials". A number of 2 shows the text A0.J_2.w
                    // builds from 2 and "Season ".
                    w0_2.b(i <= 0 ? "Specials" : A0.J_2.w(i, "Season "), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, ((D0_2) composer.j(E0_2.a)).n, composer, 0, 0, 65534);
                } else {
                    composer.V();
                }
                return unit;
            case 2:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                    w0_2.b(i <= 0 ? "Specials" : A0.J_2.w(i, "Season "), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, ((D0_2) composer.j(E0_2.a)).n, composer, 0, 0, 65534);
                } else {
                    composer.V();
                }
                return unit;
            case 3:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                    // Same text as variants 1 and 2 but with a null style. The final mask argument
                    // also differs, 131070 against 65534.
                    w0_2.b(i <= 0 ? "Specials" : A0.J_2.w(i, "Season "), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return unit;
            default:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                    w0_2.b(i <= 0 ? "Specials" : A0.J_2.w(i, "Season "), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return unit;
        }
    }
}
