package M3;

import W.w0_2;

import Z.q_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Shared text content for a button label given at run time; kind 8 (the banner's action button)
 * draws the text as it is.
 */
public final class TextLambdas implements Function2 {
    public final String text;
    public final int kind;

    public TextLambdas(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        q_2 composer = (q_2) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            w0_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
