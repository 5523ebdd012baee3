/*
 * On each invoke either calls c.V() and stops, or invokes content, then z.a_2.e with
 * z.V_2.k(n0.m_2.a, 6), then w0_2.b with title. The first path is taken only when bits 0x3 of
 * changed equal 2 and c.E() returns true.
 */
package app.home;

import kotlin.jvm.functions.Function2;
import W.w0_2;

/**
 * Renders {@link #content} followed by {@link #title} as text.
 */
public final class TitledContent implements Function2 {
    /**
     * Both branches are identical, so mode has no effect.
     */
    public final int mode;
    public final h0.f_2 content;
    public final String title;

    public TitledContent(h0.f_2 content, String title, int mode) {
        this.mode = mode;
        this.content = content;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0: {
                Z.q_2 c = (Z.q_2) composer;
                // Example: changed 6 gives 6 & 3 = 2, so c.E() decides; changed 1 gives 1 and
                // always takes the three-call path without calling c.E(), since && stops early.
                if ((((Number) changed).intValue() & 3) == 2 && c.E()) {
                    c.V();
                } else {
                    // content gets 0 as its second argument, not the changed value passed to this
                    // invoke.
                    content.invoke(c, 0);
                    z.a_2.e(c, z.V_2.k(n0.m_2.a, 6));
                    w0_2.b(
                            title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, c, 0, 3072, 122878);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
            {
                Z.q_2 c = (Z.q_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && c.E()) {
                    c.V();
                } else {
                    content.invoke(c, 0);
                    z.a_2.e(c, z.V_2.k(n0.m_2.a, 6));
                    w0_2.b(
                            title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, c, 0, 3072, 122878);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
