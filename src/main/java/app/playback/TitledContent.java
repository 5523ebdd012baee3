/*
 * Text content whose layout depends on kind. Every branch casts its arguments to a Z.q_2 and an
 * int and uses the same guard: when the int's low two bits equal 2 and E() is true, only V() runs.
 * Kinds 0, 1, 3, 5 and any value above 7 pass text to w0_2.b with identical arguments. Kinds 2 and
 * 6 pass extra arguments to w0_2.b without adding a node. Kinds 4 and 7 first set up a layout node
 * and then place the text inside it, with a p(true) call after the text.
 */
package app.playback;

import W.D0_2;
import W.E0_2;
import W.w0_2;
import Z.m0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledContent implements Function2 {
    public final int kind;
    /**
     * Stored as given; no branch checks it for null or empty before passing it on.
     */
    public final String text;

    public TitledContent(String str, int kind) {
        this.kind = kind;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // SleepTimerContent uses kind 0 for its selected-option button label and kind 1 for
            // the others. The two branches emit the same call.
            case 0:
                Z.q_2 composer = (Z.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    w0_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                Z.q_2 composer2 = (Z.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.V();
                } else {
                    w0_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                Z.q_2 composer3 = (Z.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.E()) {
                    composer3.V();
                } else {
                    c1.k_2 overflow = c1.k_2.i;
                    // 131038 is 131070 with bit 5 cleared (131070 - 32), the bit matching the
                    // sixth argument that this branch sets to c1.k_2.i. The 196608 value in front
                    // of it also changes with that argument.
                    w0_2.b(this.text, null, 0L, 0L, null, overflow, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 196608, 0, 131038);
                }
                return Unit.INSTANCE;
            case 3:
                Z.q_2 composer4 = (Z.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.E()) {
                    composer4.V();
                } else {
                    w0_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                Z.q_2 composer5 = (Z.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.E()) {
                    composer5.V();
                } else {
                    // Padding is 12 and 10 around a modifier built by z.V_2.c with 1.0f. The row
                    // policy takes 48 as its flag argument, where the column in SleepTimerContent
                    // uses 6.
                    n0.p_2 rowModifier = z.a_2.o(z.V_2.c(n0.m_2.a, 1.0f), 12, 10);
                    n0.g_2 verticalAlignment = n0.c_2.n;
                    z.S_2 measurePolicy = z.Q_2.a(z.f_2.a, verticalAlignment, composer5, 48);
                    long keyHash = composer5.T;
                    // Same XOR fold of the 64-bit key hash as in the other node setups; for
                    // example, 0x0000000300000001 becomes 3 ^ 1 = 2.
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    m0_2 localMap = composer5.l();
                    n0.p_2 materialized = n0.a_2.d(composer5, rowModifier);
                    N0.g_2.b.getClass();
                    N0.A_2 factory = N0.f_2.b;
                    composer5.e0();
                    if (composer5.S) {
                        composer5.k(factory);
                    } else {
                        composer5.o0();
                    }
                    Z.r_2.F(composer5, measurePolicy, N0.f_2.e);
                    Z.r_2.F(composer5, localMap, N0.f_2.d);
                    Z.r_2.w(composer5, compositeKeyHash, N0.f_2.f);
                    Z.r_2.B(composer5, N0.f_2.g);
                    Z.r_2.F(composer5, materialized, N0.f_2.c);
                    Y0.O_2 textStyle = ((D0_2) composer5.j(E0_2.a)).k;
                    // Unlike the plain branches, this one passes 2 and 1 in the twelfth and
                    // fourteenth positions plus the theme's k style. The masks change to 3120 and
                    // 55294 to match.
                    w0_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer5, 0, 3120, 55294);
                    // Pairs with the node set up above; branches that emit only text make no
                    // p(true) call.
                    composer5.p(true);
                }
                return Unit.INSTANCE;
            case 5:
                Z.q_2 composer6 = (Z.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.E()) {
                    composer6.V();
                } else {
                    w0_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 6:
                Z.q_2 composer7 = (Z.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.E()) {
                    composer7.V();
                } else {
                    // Here padding of 8 and 3 goes straight to w0_2.b as its second argument, with
                    // no wrapper node, and the mask drops to 65532 because that argument and the
                    // style are supplied.
                    n0.p_2 padding = z.a_2.o(n0.m_2.a, 8, 3);
                    Y0.O_2 textStyle2 = ((D0_2) composer7.j(E0_2.a)).o;
                    w0_2.b(this.text, padding, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer7, 48, 0, 65532);
                }
                return Unit.INSTANCE;
            case 7:
                Z.q_2 composer8 = (Z.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.E()) {
                    composer8.V();
                } else {
                    // Box node padded 16 and 8, with its policy built from n0.c_2.h and false. The
                    // text inside uses the theme's m style and c1.k_2.h, where kind 2 uses
                    // c1.k_2.i.
                    n0.p_2 boxModifier = z.a_2.o(n0.m_2.a, 16, 8);
                    L0.Q_2 boxPolicy = z.j_2.d(n0.c_2.h, false);
                    long keyHash2 = composer8.T;
                    int compositeKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                    m0_2 localMap2 = composer8.l();
                    n0.p_2 materialized2 = n0.a_2.d(composer8, boxModifier);
                    N0.g_2.b.getClass();
                    N0.A_2 factory2 = N0.f_2.b;
                    composer8.e0();
                    if (composer8.S) {
                        composer8.k(factory2);
                    } else {
                        composer8.o0();
                    }
                    Z.r_2.F(composer8, boxPolicy, N0.f_2.e);
                    Z.r_2.F(composer8, localMap2, N0.f_2.d);
                    Z.r_2.w(composer8, compositeKeyHash2, N0.f_2.f);
                    Z.r_2.B(composer8, N0.f_2.g);
                    Z.r_2.F(composer8, materialized2, N0.f_2.c);
                    Y0.O_2 textStyle3 = ((D0_2) composer8.j(E0_2.a)).m;
                    c1.k_2 overflow2 = c1.k_2.h;
                    w0_2.b(this.text, null, 0L, 0L, null, overflow2, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle3, composer8, 196608, 3120, 55262);
                    composer8.p(true);
                }
                return Unit.INSTANCE;
            // Any kind above 7 lands here and emits the same plain text call as kinds 0, 1, 3 and
            // 5.
            default:
                Z.q_2 composer9 = (Z.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.E()) {
                    composer9.V();
                } else {
                    w0_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
