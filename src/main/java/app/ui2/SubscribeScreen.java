/*
 * Draws parts of the subscribe screen, chosen by kind. Kind 0 lays out a row holding
 * Composables.QrCode and, beside it, a weighted column with a heading, an instruction text and a
 * u3.a_2.d call that gets action and the shared full-screen QR label. Kind 1 and every other kind
 * call f0_2.d with action and NavComposables.homeRoute or guideRoute. Each branch only calls
 * composer.V() when the low two bits of p2 equal 2 and composer.E() is true.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import N0.A_2;

import app.home.NavComposables;

import app.ui.theme.ColorTokens;

import ui.Composables;

import W.D0_2;
import W.E0_2;
import W.f0_2;
import W.w0_2;

import Z.b1_2;
import Z.m0_2;
import Z.q_2;
import Z.r_2;


import n0.m_2;
import n0.p_2;

import z.E_2;
import z.Q_2;
import z.S_2;
import z.V_2;
import z.s_2;

public final class SubscribeScreen implements Function2 {
    public final int kind;
    public final Function0 action;

    public SubscribeScreen(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                q_2 composer = (q_2) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.E()) {
                    m_2 modifier = m_2.a;
                    // The row gets modifier through V_2.c with 1.0f and then z.a_2.n with 18; the
                    // column further down uses weight instead.
                    p_2 rowModifier = z.a_2.n(V_2.c(modifier, 1.0f), 18);
                    S_2 rowPolicy = Q_2.a(z.f_2.g(16), n0.c_2.n, composer, 54);
                    // Compound key hash of the current group.
                    long key = composer.T;
                    // Worked case: key -1 has all 64 bits set, so its upper half XOR its lower
                    // half is 0 and hash is 0.
                    int hash = (int) (key ^ key >>> 32);
                    m0_2 locals = composer.l();
                    p_2 materialized = n0.a_2.d(composer, rowModifier);
                    N0.g_2.b.getClass();
                    A_2 factory = N0.f_2.b;
                    // The order matters: e0, then k(factory) when composer.S is true or o0
                    // otherwise, then the five setters below, all before QrCode is emitted.
                    composer.e0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.o0();
                    }
                    // Each setter is kept in a local so the nested column can reuse the same five
                    // N0.f_2 values along with factory.
                    N0.e_2 setPolicy = N0.f_2.e;
                    r_2.F(composer, rowPolicy, setPolicy);
                    N0.e_2 setLocals = N0.f_2.d;
                    r_2.F(composer, locals, setLocals);
                    N0.e_2 setHash = N0.f_2.f;
                    r_2.w(composer, Integer.valueOf(hash), setHash);
                    N0.d_2 setUpdate = N0.f_2.g;
                    r_2.B(composer, setUpdate);
                    N0.e_2 setModifier = N0.f_2.c;
                    r_2.F(composer, materialized, setModifier);
                    Composables.QrCode(V_2.h(modifier, 220), composer, 48);
                    if (!(1.0f > 0.0)) {
                        A.a_2.a("invalid weight; must be greater than zero");
                    }
                    E_2 weight = new E_2(t0.k_2.e(1.0f, Float.MAX_VALUE), true);
                    // The column's e0 call comes before the row's closing p(true), so the column
                    // is nested inside the row, after QrCode.
                    s_2 columnPolicy = z.q_2.a(z.f_2.g(8), n0.c_2.o, composer, 6);
                    long columnKey = composer.T;
                    int columnHash = (int) (columnKey ^ columnKey >>> 32);
                    m0_2 columnLocals = composer.l();
                    p_2 columnMaterialized = n0.a_2.d(composer, weight);
                    composer.e0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.o0();
                    }
                    r_2.F(composer, columnPolicy, setPolicy);
                    r_2.F(composer, columnLocals, setLocals);
                    // q.a_2.w receives columnHash, setHash, setUpdate and the composer twice, in
                    // place of the separate r_2.w and r_2.B calls the row made.
                    q.a_2.w(columnHash, composer, setHash, composer, setUpdate);
                    r_2.F(composer, columnMaterialized, setModifier);
                    b1_2 typography = E0_2.a;
                    w0_2.b("Scan to subscribe", null, ColorTokens.colorOnError, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D0_2) composer.j(typography)).g, composer, 390, 0, 65530);
                    w0_2.b("Point your phone camera at this QR code — it opens the Examplevision plans page right on your screen.", null, ColorTokens.colorOutline, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D0_2) composer.j(typography)).k, composer, 390, 0, 65530);
                    // Passes the shared PlanLambdas.showQrFullScreenLambda, which wraps
                    // PlanContent kind 4, so the same label instance is reused on every call.
                    u3.a_2.d(this.action, null, false, null, PlanLambdas.showQrFullScreenLambda, composer, 24576, 14);
                    // The two closes run in reverse order of opening: the first ends the column,
                    // the second ends the row.
                    composer.p(true);
                    composer.p(true);
                    break;
                } else {
                    composer.V();
                    break;
                }
            }
            case 1: {
                q_2 composer = (q_2) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.E()) {
                    // Unlike kind 0, this branch builds no layout itself; f0_2.d receives action
                    // and homeRoute with the flag 805306368.
                    f0_2.d(this.action, null, false, null, null, null, null, null, null, NavComposables.homeRoute, composer, 805306368);
                    break;
                } else {
                    composer.V();
                    break;
                }
            }
            // Any kind other than 0 and 1 lands here and uses guideRoute instead of homeRoute.
            default: {
                q_2 composer = (q_2) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.E()) {
                    f0_2.d(this.action, null, false, null, null, null, null, null, null, NavComposables.guideRoute, composer, 805306368);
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
