/*
 * Emits a GroupEntity's name as text. Both kinds check the change flags the same way and pass
 * item.name to w0_2.b with identical fixed arguments, so kind changes nothing that can be seen.
 * The first argument is cast to Z.q_2 and the second to a Number.
 */
package app.live2;

import W.w0_2;

import app.model.GroupEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleTextContent implements Function2 {
    public final GroupEntity item;
    public final int kind;

    public TitleTextContent(GroupEntity item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Z.q_2 p = (Z.q_2) p1;
                // For example, flags of 6 give 6 & 3 = 2. If p.E() then returns true, p.V() runs
                // and the name is never read.
                if ((((Number) p2).intValue() & 3) == 2 && p.E()) {
                    p.V();
                } else {
                    // item must be non-null here because its name is read on every pass that
                    // reaches this branch. The trailing 0, 0, 131070 differ from the header
                    // labels' 6, 0, 131070 only in the first value.
                    String txt = this.item.name;
                    w0_2.b(txt, null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null,
                            p, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Z.q_2 p = (Z.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && p.E()) {
                    p.V();
                } else {
                    String name = this.item.name;
                    w0_2.b(name, null,
                            0L, 0L, null,
                            null, null, 0L,
                            null, null, 0L, 0,
                            false, 0, 0, null, null,
                            p, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
