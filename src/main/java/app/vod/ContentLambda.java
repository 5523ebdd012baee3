/*
 * Composable content that emits one fixed text label chosen by kind. Kinds 0 and 1 emit "A–Z";
 * kind 2 and every other kind emit "Rating". Four shared instances, one per kind, are used as the
 * bodies wrapped by ComposableSingletons.
 */
package app.vod;

import W.w0_2;

import Z.q_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    /**
     * The declaration order of these fields differs from kind order; each field's kind is fixed by
     * its constructor argument, and fourthLambda has kind 3.
     */
    public static final ContentLambda firstLambda = new ContentLambda(0);
    public static final ContentLambda fourthLambda = new ContentLambda(3);
    public static final ContentLambda secondLambda = new ContentLambda(1);
    public static final ContentLambda thirdLambda = new ContentLambda(2);
    public final int kind;

    public ContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                q_2 composer = (q_2) p1;
                // When the low two bits of p2 equal 2 and composer.E() returns true, composer.V()
                // is called and no text is emitted. For example, p2 = 6 gives 6 & 3 = 2 and takes
                // that path when E() is true, while p2 = 7 gives 3 and always emits the label.
                if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    w0_2.b("A–Z", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            case 1:
                q_2 composer2 = (q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.V();
                } else {
                    w0_2.b("A–Z", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return unit;
            case 2:
                q_2 composer3 = (q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer3.E()) {
                    composer3.V();
                } else {
                    w0_2.b("Rating", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                return unit;
            // Covers kind 3 and any kind outside 0–2.
            default:
                q_2 composer4 = (q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer4.E()) {
                    composer4.V();
                } else {
                    w0_2.b("Rating", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                }
                return unit;
        }
    }
}
