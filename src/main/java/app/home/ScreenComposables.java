/*
 * Bundles eight fixed composable bodies into one Function2 chosen by caseIndex, with one shared
 * static instance for each index 0 to 7. Every case first tests p2 and composer.E() and, when both
 * allow, calls composer.V() and skips its body. Cases 0 to 4 and 6 pass one fixed string to
 * w0_2.b; cases 0 and 1 make two calls before that. Case 5 wraps a lazily built close vector in a
 * node, and the default builds a row ending in the "Loading Kickass" string.
 */
package app.home;

import kotlin.jvm.functions.Function2;
import W.D0_2;
import W.E0_2;
import W.w0_2;

// Lambdas generated to implement composable methods.
public final class ScreenComposables implements Function2
{
    /**
     * Each field's index picks the branch it runs. Index 5, held by updateAvailable, reaches the
     * close-vector branch. Index 6, held by loadingKickass, passes "Update available". Index 7,
     * held by dismissIcon, falls to the default branch, which passes "Loading Kickass".
     */
    public static final ScreenComposables search = new ScreenComposables(0);
    public static final ScreenComposables settings = new ScreenComposables(1);
    public static final ScreenComposables refresh = new ScreenComposables(2);
    public static final ScreenComposables clear = new ScreenComposables(3);
    public static final ScreenComposables pickChannel = new ScreenComposables(4);
    public static final ScreenComposables updateAvailable = new ScreenComposables(5);
    public static final ScreenComposables loadingKickass = new ScreenComposables(6);
    public static final ScreenComposables dismissIcon = new ScreenComposables(7);
    /**
     * Any value outside 0 to 6 also runs the default branch, so a new instance with index 8
     * behaves like dismissIcon.
     */
    public final int caseIndex;

    public ScreenComposables(int aCaseIndex)
    {
        caseIndex = aCaseIndex;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        n0.m_2 modifier = n0.m_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch(caseIndex)
        {
            case 0:
            {
                Z.q_2 composer = (Z.q_2) p1;
                // The body is bypassed only when the low two bits of p2 equal 2 and composer.E()
                // returns true. With p2 = 2 and E() true, V() is called; with p2 = 3 or 0 the body
                // always runs. Every case opens with this same test.
                if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // Case 1 makes the same three calls with the same 18 and 6 values, differing
                    // only in the first argument to W.E_2.a and in the string.
                    W.E_2.a(W4.l_2.X(), null, z.V_2.h(modifier, 18), 0L, composer, 432, 8);
                    z.a_2.e(composer, z.V_2.k(modifier, 6));
                    w0_2.b("Search", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                            composer, 6, 3072, 122878);
                }
                return unit;
            }
            case 1:
            {
                Z.q_2 composer = (Z.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    W.E_2.a(a.BackendUrlBuilder.H(), null, z.V_2.h(modifier, 18), 0L, composer, 432, 8);
                    z.a_2.e(composer, z.V_2.k(modifier, 6));
                    w0_2.b("Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                            null, composer, 6, 3072, 122878);
                }
                return unit;
            }
            case 2:
            {
                Z.q_2 composer = (Z.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // Cases 2, 3, 4 and 6 differ only in their string. Unlike cases 0 and 1, they
                    // pass 0 rather than 1 as the fourteenth argument, and 0 and 131070 rather
                    // than 3072 and 122878 as the last two.
                    w0_2.b("Refresh", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 3:
            {
                Z.q_2 composer = (Z.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    w0_2.b("Clear", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            }
            case 4:
            {
                Z.q_2 composer = (Z.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    w0_2.b("Pick channel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 5:
            {
                Z.q_2 composer = (Z.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // Case 5 and the default follow the same order: compute policy, key hash,
                    // locals and modifier; call e0; call k(nodeFactory) or o0 depending on
                    // composer.S; make the five Z.r_2 writes; make the inner calls; and end with
                    // composer.p(true). Each e0 in these branches is matched by one p(true) at its
                    // end.
                    L0.Q_2 measurePolicy = z.j_2.d(n0.c_2.h, false);
                    long compoundKey = composer.T;
                    // Folds the 64-bit composer.T into an int by XOR-ing its high half into its
                    // low half. For example, T = 0x100000002 gives 0x100000003, whose low 32 bits
                    // are 3.
                    int compositeKeyHash = (int) (compoundKey ^ compoundKey >>> 32);
                    Z.m0_2 localMap = composer.l();
                    n0.p_2 materializedModifier = n0.a_2.d(composer, modifier);
                    N0.g_2.b.getClass();
                    N0.A_2 nodeFactory = N0.f_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    // Five writes go through Z.r_2, each paired with its own N0.f_2 field: the
                    // policy, the local map, the key hash, a call that takes g alone, and the
                    // materialized modifier.
                    Z.r_2.F(composer, measurePolicy, N0.f_2.e);
                    Z.r_2.F(composer, localMap, N0.f_2.d);
                    Z.r_2.w(composer, compositeKeyHash, N0.f_2.f);
                    Z.r_2.B(composer, N0.f_2.g);
                    Z.r_2.F(composer, materializedModifier, N0.f_2.c);
                    // Build the close icon on first use and cache it.
                    A0.h_2 closeIcon = android.support.v4.media.session.b_2.a_3;
                    // The cache is a static field of android.support.v4.media.session.b_2, so once
                    // it is set, later runs of this case skip the build and reuse that object.
                    if (closeIcon == null) {
                        // Named "Filled.Close", with 24 for each of its four size values.
                        A0.f_2 iconBuilder = new A0.f_2("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = A0.M_2.a;
                        u0.P_2 fillBrush = new u0.P_2(u0.s_2.b);
                        A0.i_2 pathBuilder = new A0.i_2(0);
                        // Twelve points, all between 5 and 19 and symmetric about (12, 12), trace
                        // an X outline. Each arm is offset 1.41 from the centre lines; for
                        // example, (12, 10.59) and (12, 13.41) are the notches above and below the
                        // centre.
                        pathBuilder.o(19.0F, 6.41F);
                        pathBuilder.m(17.59F, 5.0F);
                        pathBuilder.m(12.0F, 10.59F);
                        pathBuilder.m(6.41F, 5.0F);
                        pathBuilder.m(5.0F, 6.41F);
                        pathBuilder.m(10.59F, 12.0F);
                        pathBuilder.m(5.0F, 17.59F);
                        pathBuilder.m(6.41F, 19.0F);
                        pathBuilder.m(12.0F, 13.41F);
                        pathBuilder.m(17.59F, 19.0F);
                        pathBuilder.m(19.0F, 17.59F);
                        pathBuilder.m(13.41F, 12.0F);
                        pathBuilder.g();
                        A0.f_2.a(iconBuilder, pathBuilder.a_3, 0, fillBrush);
                        // One statement stores the built vector in both the static cache and the
                        // local, so the call below uses the same instance that later runs will
                        // find.
                        closeIcon = android.support.v4.media.session.b_2.a_3 = iconBuilder.b();
                    }
                    W.E_2.a(closeIcon, "Dismiss", z.V_2.h(modifier, 18), 0L, composer, 432, 8);
                    composer.p(true);
                }
                return unit;
            }
            case 6:
            {
                Z.q_2 composer = (Z.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    w0_2.b("Update available", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            default:
            {
                Z.q_2 composer = (Z.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // spacing 10 is used twice: as the second value given to z.a_2.o alongside 16,
                    // and as the argument to z.f_2.g for the row policy.
                    float spacing = 10;
                    n0.p_2 paddedModifier = z.a_2.o(modifier, 16, spacing);
                    n0.g_2 alignment = n0.c_2.n;
                    z.S_2 rowPolicy = z.Q_2.a(z.f_2.g(spacing), alignment, composer, 54);
                    long compoundKey = composer.T;
                    int compositeKeyHash = (int) (compoundKey ^ compoundKey >>> 32);
                    Z.m0_2 localMap = composer.l();
                    n0.p_2 materializedModifier = n0.a_2.d(composer, paddedModifier);
                    N0.g_2.b.getClass();
                    N0.A_2 nodeFactory = N0.f_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    Z.r_2.F(composer, rowPolicy, N0.f_2.e);
                    Z.r_2.F(composer, localMap, N0.f_2.d);
                    Z.r_2.w(composer, compositeKeyHash, N0.f_2.f);
                    Z.r_2.B(composer, N0.f_2.g);
                    Z.r_2.F(composer, materializedModifier, N0.f_2.c);
                    W.d0_2.a(null, ((W.u_2) composer.j(W.w.a)).j, 2, 0L, 0, composer, 384, 25);
                    x3.c_2.a.getClass();
                    // textStyle is the k property of the object read through composer.j(E0_2.a).
                    // Together with u0.s_2.c as the third argument, it is passed only in this
                    // branch.
                    Y0.O_2 textStyle = ((D0_2) composer.j(E0_2.a)).k;
                    w0_2.b("Loading Kickass", null, u0.s_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, textStyle, composer, 384, 0, 65530);
                    composer.p(true);
                }
                return unit;
            }
        }
    }

}
