/*
 * Draws the plan screen's texts. Kinds 0 to 2 and the default each emit one fixed label through
 * w0_2.b, while kind 3 builds a column with a heading and one row per entry of PlanCatalog.plans.
 * The static block creates one shared instance per kind, which PlanLambdas wraps. Every branch
 * first tests p2 and the composer: when the low two bits of p2 equal 2 and composer.E() returns
 * true it only calls composer.V(); otherwise it emits its content.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import A0.J_2;

import N0.A_2;

import W.D0_2;
import W.E0_2;
import W.w0_2;

import Y0.O_2;

import Z.b1_2;
import Z.m0_2;
import Z.q_2;
import Z.r_2;


import java.util.List;

import n0.m_2;
import n0.p_2;

import app.ui.theme.ColorTokens;

import z.Q_2;
import z.S_2;
import z.V_2;
import z.s_2;

public final class PlanContent implements Function2 {
    public static final PlanContent done;
    public static final PlanContent plans;
    public static final PlanContent scanQrCode;
    public static final PlanContent showQrFullScreen;
    public static final PlanContent visitWebsite;
    /**
     * This is the only field and it alone picks the switch branch, so instances with equal kind
     * behave alike.
     */
    public final int kind;

    static {
        // Assigns kinds 0 done, 1 scanQrCode, 2 visitWebsite, 3 plans and 4 showQrFullScreen;
        // invoke has no case 4, so kind 4 runs the default branch.
        final int i = 0;
        done = new PlanContent(i);
        final int i2 = 1;
        scanQrCode = new PlanContent(i2);
        final int i3 = 2;
        visitWebsite = new PlanContent(i3);
        final int i4 = 3;
        plans = new PlanContent(i4);
        final int i5 = 4;
        showQrFullScreen = new PlanContent(i5);
    }

    public PlanContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                q_2 composer = (q_2) p1;
                // Worked case: p2 of 6 gives 6 & 3 = 2, so the label is left out only if
                // composer.E() is true; p2 of 7 gives 3 and p2 of 0 gives 0, so the label is
                // always drawn.
                if ((((Number) p2).intValue() & 3) != 2 || !composer.E()) {
                    w0_2.b("Done", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.V();
                    break;
                }
            }
            case 1: {
                q_2 composer = (q_2) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.E()) {
                    w0_2.b("Scan QR code", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.V();
                    break;
                }
            }
            case 2: {
                q_2 composer = (q_2) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.E()) {
                    w0_2.b("Visit website", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.V();
                    break;
                }
            }
            case 3: {
                q_2 composer = (q_2) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.E()) {
                    m_2 modifier = m_2.a;
                    p_2 columnModifier = z.a_2.n(modifier, 14);
                    s_2 columnPolicy = z.q_2.a(z.f_2.g(6), n0.c_2.o, composer, 6);
                    // Compound key hash of the current group.
                    long key = composer.T;
                    // Folds the 64-bit key into an int by XOR-ing its upper half into its lower
                    // half: key 0x100000002 gives 1 ^ 2 = 3.
                    int hash = (int) (key ^ key >>> 32);
                    m0_2 locals = composer.l();
                    p_2 materialized = n0.a_2.d(composer, columnModifier);
                    N0.g_2.b.getClass();
                    A_2 factory = N0.f_2.b;
                    // The column setup runs in a fixed order: composer.e0(), then
                    // composer.k(factory) when composer.S is true or composer.o0() otherwise, then
                    // the five r_2 calls storing policy, locals, hash, the N0.f_2.g entry and the
                    // materialized modifier, all before any child text.
                    composer.e0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.o0();
                    }
                    r_2.F(composer, columnPolicy, N0.f_2.e);
                    r_2.F(composer, locals, N0.f_2.d);
                    r_2.w(composer, hash, N0.f_2.f);
                    r_2.B(composer, N0.f_2.g);
                    r_2.F(composer, materialized, N0.f_2.c);
                    b1_2 typography = E0_2.a;
                    // The typography value is read through composer.j; the heading uses its field
                    // h, while each row uses field k.
                    O_2 titleStyle = ((D0_2) composer.j(typography)).h;
                    w0_2.b("Plans (paid on the website)", null, ColorTokens.colorOnError, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 390, 0, 65530);
                    // This fixed-key call pairs with composer.p(false) after the loop, so every
                    // row sits between the two.
                    composer.a0(269242084);
                    // One row per plan: name and price in whole dollars.
                    for (Plan plan : (List<Plan>) PlanCatalog.plans) {
                        p_2 rowModifier = V_2.c(modifier, 1.0f);
                        S_2 rowPolicy = Q_2.a(z.f_2.e, n0.c_2.m, composer, 6);
                        // Each row reads composer.T, composer.l() and its own materialized
                        // modifier anew inside the loop instead of reusing the column's values.
                        long rowKey = composer.T;
                        int rowHash = (int) (rowKey ^ rowKey >>> 32);
                        m0_2 rowLocals = composer.l();
                        p_2 rowMaterialized = n0.a_2.d(composer, rowModifier);
                        N0.g_2.b.getClass();
                        A_2 rowFactory = N0.f_2.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(rowFactory);
                        } else {
                            composer.o0();
                        }
                        r_2.F(composer, rowPolicy, N0.f_2.e);
                        r_2.F(composer, rowLocals, N0.f_2.d);
                        r_2.w(composer, rowHash, N0.f_2.f);
                        r_2.B(composer, N0.f_2.g);
                        r_2.F(composer, rowMaterialized, N0.f_2.c);
                        w0_2.b(plan.title, null, ColorTokens.colorOnError, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D0_2) composer.j(typography)).k, composer, 384, 0, 65530);
                        // priceCents / 100 is integer division, so cents are cut off: 1999 yields
                        // 19 and 1000 yields 10.
                        w0_2.b(J_2.z("$", plan.priceCents / 100, " USD"), null, ColorTokens.colorErrorContainer, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D0_2) composer.j(typography)).k, composer, 384, 0, 65530);
                        // Balances this row's composer.e0() call, one p(true) per plan, so an
                        // empty catalog emits no rows and no unmatched calls.
                        composer.p(true);
                    }
                    composer.p(false);
                    // Balances the column's composer.e0() call, after p(false) has ended the group
                    // begun by composer.a0.
                    composer.p(true);
                    break;
                } else {
                    composer.V();
                    break;
                }
            }
            default: {
                q_2 composer = (q_2) p1;
                // Runs for kind 4 and for any value outside 0 to 3.
                if ((((Number) p2).intValue() & 3) != 2 || !composer.E()) {
                    w0_2.b("Show QR full screen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.V();
                    break;
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
