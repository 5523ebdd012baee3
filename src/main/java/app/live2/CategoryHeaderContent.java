/*
 * Provides five shared Function2 instances that each emit one fixed header label, chosen by the
 * kind given at construction. Kinds 0 and 1 give "Categories", kind 2 gives "TV Guide", and kind 3
 * or any other value gives "All groups". In each branch the first argument is cast to Z.q_2 and
 * the second to a Number of change flags. The branch then calls either p.V() or w0_2.b with the
 * label and the same fixed arguments.
 */
package app.live2;

import W.w0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryHeaderContent implements Function2 {
    /**
     * These constants are the only instances created in this file, and GuideComposables wraps each
     * of them.
     */
    public static final CategoryHeaderContent CATEGORIES_HEADER = new CategoryHeaderContent(0);
    public static final CategoryHeaderContent CATEGORIES_HEADER_ALT = new CategoryHeaderContent(1);
    public static final CategoryHeaderContent TV_GUIDE_HEADER = new CategoryHeaderContent(2);
    public static final CategoryHeaderContent ALL_GROUPS_HEADER = new CategoryHeaderContent(3);
    public static final CategoryHeaderContent ALL_GROUPS_HEADER_ALT = new CategoryHeaderContent(4);

    /**
     * kind is read only by the switch in invoke. Values outside 0 to 3 fall into the default
     * branch.
     */
    public final int kind;

    public CategoryHeaderContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Z.q_2 p = (Z.q_2) p1;
                // The flags are masked with 3. Flags of 6 give 6 & 3 = 2, so p.E() is consulted,
                // and when it returns true p.V() runs and no text is passed on. Flags of 7 give 3,
                // which always reaches w0_2.b.
                if ((((Number) p2).intValue() & 3) == 2 && p.E()) {
                    p.V();
                } else {
                    // The trailing 6, 0, 131070 are the same in every branch, so the label string
                    // is the only thing that differs between kinds.
                    w0_2.b("Categories", null,
                            0L, 0L, null, null,
                            null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null,
                            p, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Z.q_2 p = (Z.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && p.E()) {
                    p.V();
                } else {
                    w0_2.b("Categories", null, 0L, 0L,
                            null, null, null,
                            0L, null, null, 0L, 0, false,
                            0, 0, null, null, p, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Z.q_2 p = (Z.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && p.E()) {
                    p.V();
                } else {
                    w0_2.b("TV Guide", null,
                            0L, 0L, null, null,
                            null, 0L, null,
                            null, 0L, 0, false, 0, 0, null,
                            null, p, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Z.q_2 p = (Z.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && p.E()) {
                    p.V();
                } else {
                    w0_2.b("All groups", null,
                            0L, 0L, null, null,
                            null, 0L, null,
                            null, 0L, 0, false, 0, 0,
                            null, null, p, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Kind 4, and any kind beyond it, land here and emit the same label as kind 3.
            default: {
                Z.q_2 p = (Z.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && p.E()) {
                    p.V();
                } else {
                    w0_2.b("All groups", null, 0L, 0L,
                            null, null,
                            null, 0L, null,
                            null, 0L, 0, false, 0, 0,
                            null, null,
                            p, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
