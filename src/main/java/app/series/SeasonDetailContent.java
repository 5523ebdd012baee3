/*
 * Both branches of invoke follow one pattern: a skip check on the second argument, then nested
 * layout nodes. Each node is opened by e0, with k(nodeFactory) or o0 chosen by S, and is given its
 * policy, locals, folded key hash and modifier through the N0.f_2 setters before a later p(true)
 * closes it. The overview and the duration sit inside a0(key) groups closed by p(false), so opens
 * and closes stay balanced whichever branch runs. All displayed data comes from the stored
 * Episode, and the stored action is passed only to u3.a_2.c together with the button content.
 */
package app.series;

import kotlin.jvm.functions.Function2;
import W.D0_2;
import W.E0_2;
import W.o0_2;
import W.w0_2;

import Y0.O_2;

import Z.b1_2;
import Z.m0_2;

import app.model.Episode;

import z.Q_2;
import z.S_2;
import z.V_2;

/**
 * Composable body with two layouts, chosen by which constructor built it. Variant 0 is a compact
 * row with a label surface, a title column and a button. Variant 1 is an episode card with a
 * thumbnail, a label, title and overview, a button and an optional duration. Both variants always
 * return kotlin.Unit.INSTANCE and never write back to the fields.
 */
public final class SeasonDetailContent implements Function2 {
    /**
     * Set only by the constructors: the (Episode, Function0) one sets 1 and the (Function0,
     * Episode) one sets 0. Any value other than 0 takes the default branch.
     */
    public final int variant;
    /**
     * Source of the title, plot, cover URL, season and episode numbers and duration; neither
     * branch modifies it.
     */
    public final Episode season;
    public final kotlin.jvm.functions.Function0 onBack;

    public SeasonDetailContent(Episode episode, kotlin.jvm.functions.Function0 action) {
        this.variant = 1;
        this.season = episode;
        this.onBack = action;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Z.q_2 composer = (Z.q_2) obj;
                    // When the low two bits equal 2 and E() is true, only V() runs and the whole
                    // layout is skipped; for example, 2 & 3 = 2 skips when E() is true, while 3 &
                    // 3 = 3 always lays out.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        n0.p_2 fillWidth = V_2.c(n0.m_2.a, 1.0F);
                        float spacing = 10;
                        n0.p_2 rowModifier = z.a_2.o(fillWidth, 12, spacing);
                        n0.g_2 centerVertically = n0.c_2.n;
                        S_2 rowPolicy = Q_2.a(z.f_2.g(spacing), centerVertically, composer, 54);
                        long rowHash = composer.T;
                        // Folds the 64-bit composer value T into an int by XORing its upper half
                        // into its lower half; for example, 0x0000000100000002 gives 1 ^ 2 = 3.
                        int rowKey = (int) (rowHash ^ rowHash >>> 32);
                        m0_2 rowLocals = composer.l();
                        n0.p_2 rowMaterialized = n0.a_2.d(composer, rowModifier);
                        N0.A_2 nodeFactory = N0.f_2.b;
                        composer.e0();
                        // When S is true the node factory is passed to k, otherwise o0 is called;
                        // both paths then run the same four setters.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        // The setters run in the order policy, locals, key hash, modifier, and the
                        // nested nodes below reuse these same setter objects, with q.a_2.w taking
                        // the key together with the key-hash pair.
                        N0.e_2 setPolicy = N0.f_2.e;
                        Z.r_2.F(composer, rowPolicy, setPolicy);
                        N0.e_2 setLocals = N0.f_2.d;
                        Z.r_2.F(composer, rowLocals, setLocals);
                        Integer keyHash = rowKey;
                        N0.e_2 setKeyHash = N0.f_2.f;
                        Z.r_2.w(composer, keyHash, setKeyHash);
                        N0.d_2 updateKeyHash = N0.f_2.g;
                        Z.r_2.B(composer, updateKeyHash);
                        N0.e_2 setModifier = N0.f_2.c;
                        Z.r_2.F(composer, rowMaterialized, setModifier);
                        b1_2 colorsLocal = W.w.a;
                        long containerColor = ((W.u_2) composer.j(colorsLocal)).a;
                        long contentColor = ((W.u_2) composer.j(colorsLocal)).b;
                        // The surface takes fields a and b of the W.u_2 value read through W.w.a
                        // as its two colors, and PlaybackLabelLambda variant 0 over the stored
                        // episode as its content.
                        o0_2.a(null, G.e_2.a(6), containerColor, contentColor, 0.0F, null,
                                h0.k_2.c(2039927275, new PlaybackLabelLambda(this.season, 0), composer), composer,
                                12582912, 113);
                        if (!(1.0F > 0.0)) {
                            A.a_2.a("invalid weight; must be greater than zero");
                        }
                        String title = this.season.title;
                        z.E_2 weight = new z.E_2(t0.k_2.e(1.0F, Float.MAX_VALUE), true);
                        z.s_2 columnPolicy = z.q_2.a(z.f_2.c, n0.c_2.o, composer, 0);
                        long columnHash = composer.T;
                        int columnKey = (int) (columnHash ^ columnHash >>> 32);
                        m0_2 columnLocals = composer.l();
                        n0.p_2 columnMaterialized = n0.a_2.d(composer, weight);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        Z.r_2.F(composer, columnPolicy, setPolicy);
                        Z.r_2.F(composer, columnLocals, setLocals);
                        q.a_2.w(columnKey, composer, setKeyHash, composer, updateKeyHash);
                        Z.r_2.F(composer, columnMaterialized, setModifier);
                        b1_2 typographyLocal = E0_2.a;
                        O_2 titleStyle = ((D0_2) composer.j(typographyLocal)).k;
                        c1.k_2 ellipsis = c1.k_2.h;
                        w0_2.b(title, null, 0L, 0L, null, ellipsis, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 196608, 3120, 55262);
                        String overview = this.season.plot;
                        // A null plot, or one for which A4.m_2.S0 returns true, becomes null, so
                        // the second text call is skipped.
                        if (overview == null || A4.m_2.S0(overview)) {
                            overview = null;
                        }
                        // The group opened here is closed by p(false) whether or not the overview
                        // is shown, so it is present in both cases.
                        composer.a0(2032781951);
                        if (overview != null) {
                            O_2 overviewStyle = ((D0_2) composer.j(typographyLocal)).l;
                            w0_2.b(overview, null, u0.s_2.b(((W.u_2) composer.j(colorsLocal)).q_3, 0.7F), 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, overviewStyle, composer, 0, 3120, 55290);
                        }
                        composer.p(false);
                        // Closes the title column, making the button the row's next child after
                        // the surface and the column; the final p(true) then closes the row.
                        composer.p(true);
                        // The button content is PlaybackLabelLambda variant 1 over the stored
                        // episode, wrapped by h0.k_2.c under its own integer key.
                        h0.f_2 buttonContent = h0.k_2.c(-362490995, new PlaybackLabelLambda(this.season, 1), composer);
                        u3.a_2.c(this.onBack, null, false, null, buttonContent, composer, 24576, 14);
                        composer.p(true);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Z.q_2 composer = (Z.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        n0.m_2 modifier = n0.m_2.a;
                        z.x_2 fillWidth = V_2.c;
                        float spacing = 10;
                        // The row here is built from V_2.c and 10 through z.a_2.n, and uses
                        // alignment n0.c_2.m with flag 6, unlike the compact row's n0.c_2.n with
                        // flag 54.
                        n0.p_2 rowModifier = z.a_2.n(fillWidth, spacing);
                        S_2 rowPolicy = Q_2.a(z.f_2.g(spacing), n0.c_2.m, composer, 6);
                        long rowHash = composer.T;
                        // Same 64-bit to int fold of T as in the compact row.
                        int rowKey = (int) (rowHash ^ rowHash >>> 32);
                        m0_2 rowLocals = composer.l();
                        n0.p_2 rowMaterialized = n0.a_2.d(composer, rowModifier);
                        N0.A_2 nodeFactory = N0.f_2.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        N0.e_2 setPolicy = N0.f_2.e;
                        Z.r_2.F(composer, rowPolicy, setPolicy);
                        N0.e_2 setLocals = N0.f_2.d;
                        Z.r_2.F(composer, rowLocals, setLocals);
                        Integer keyHash = rowKey;
                        N0.e_2 setKeyHash = N0.f_2.f;
                        Z.r_2.w(composer, keyHash, setKeyHash);
                        N0.d_2 updateKeyHash = N0.f_2.g;
                        Z.r_2.B(composer, updateKeyHash);
                        N0.e_2 setModifier = N0.f_2.c;
                        Z.r_2.F(composer, rowMaterialized, setModifier);
                        Episode episode = this.season;
                        // The thumbnail call gets the cover URL and a description built from a new
                        // StringBuilder, the title and the suffix thumbnail (a title Pilot gives
                        // Pilot thumbnail), plus a modifier from V_2.i with 150 and 104.
                        C2.q_2.b(episode.coverUrl, androidx.media3.common.util.b_2.r(new StringBuilder(), episode.title, " thumbnail"), V_2.i(V_2.b, 150, 104), L0.g_2.a, composer, 1573248);
                        if (!(1.0F > 0.0)) {
                            A.a_2.a("invalid weight; must be greater than zero");
                        }
                        z.E_2 weight = new z.E_2(t0.k_2.e(1.0F, Float.MAX_VALUE), true);
                        // The text column spaces its children by 6 and gets the same z.E_2
                        // modifier construction as the compact row's title column.
                        z.s_2 columnPolicy = z.q_2.a(z.f_2.g(6), n0.c_2.o, composer, 6);
                        long columnHash = composer.T;
                        int columnKey = (int) (columnHash ^ columnHash >>> 32);
                        m0_2 columnLocals = composer.l();
                        n0.p_2 columnMaterialized = n0.a_2.d(composer, weight);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        Z.r_2.F(composer, columnPolicy, setPolicy);
                        Z.r_2.F(composer, columnLocals, setLocals);
                        q.a_2.w(columnKey, composer, setKeyHash, composer, updateKeyHash);
                        Z.r_2.F(composer, columnMaterialized, setModifier);
                        // Label example: season 2, episode 5 gives S2 E5.
                        String label = "S" + episode.seasonNumber + " E" + episode.episodeNumber;
                        b1_2 typographyLocal = E0_2.a;
                        O_2 labelStyle = ((D0_2) composer.j(typographyLocal)).n;
                        // The label colour is field j of the W.u_2 value and its style is field n
                        // of the D0_2 typography, both read through the composer.
                        w0_2.b(label, null, ((W.u_2) composer.j(W.w.a)).j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
                        String title = episode.title;
                        O_2 titleStyle = ((D0_2) composer.j(typographyLocal)).h;
                        c1.k_2 ellipsis = c1.k_2.h;
                        w0_2.b(title, null, 0L, 0L, null, ellipsis, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 196608, 3120, 55262);
                        String overview = episode.plot;
                        // Same null-or-S0 rule as the compact row; the third text call is skipped
                        // when it applies.
                        if (overview == null || A4.m_2.S0(overview)) {
                            overview = null;
                        }
                        composer.a0(246834569);
                        if (overview != null) {
                            w0_2.b(overview, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, ((D0_2) composer.j(typographyLocal)).l, composer, 0, 3120, 55294);
                        }
                        composer.p(false);
                        n0.g_2 centerVertically = n0.c_2.n;
                        // The actions row is opened while the text column is still open, so the
                        // button and the duration sit below the overview inside that column,
                        // spaced by 8.
                        S_2 actionsPolicy = Q_2.a(z.f_2.g(8), centerVertically, composer, 54);
                        long actionsHash = composer.T;
                        int actionsKey = (int) (actionsHash ^ actionsHash >>> 32);
                        m0_2 actionsLocals = composer.l();
                        // Only the base modifier n0.m_2.a is used, so the actions row gets no size
                        // or padding of its own.
                        n0.p_2 actionsMaterialized = n0.a_2.d(composer, modifier);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        Z.r_2.F(composer, actionsPolicy, setPolicy);
                        Z.r_2.F(composer, actionsLocals, setLocals);
                        q.a_2.w(actionsKey, composer, setKeyHash, composer, updateKeyHash);
                        Z.r_2.F(composer, actionsMaterialized, setModifier);
                        // The button content is PlaybackLabelLambda variant 2, and the stored
                        // action goes first to u3.a_2.c as in the compact row.
                        h0.f_2 buttonContent = h0.k_2.c(-1854915974, new PlaybackLabelLambda(episode, 2), composer);
                        u3.a_2.c(this.onBack, null, false, null, buttonContent, composer, 24576, 14);
                        // This group is closed by p(false) whether or not a duration exists.
                        composer.a0(-2044951336);
                        // Duration is shown in whole minutes
                        Number duration = episode.durationSeconds;
                        if (duration != null) {
                            // Integer division truncates: 3599 seconds gives 59 min, 90 gives 1
                            // min, and anything under 60 gives 0 min; intValue first drops any
                            // fraction of the Number.
                            int minutes = duration.intValue() / 60;
                            O_2 durationStyle = ((D0_2) composer.j(typographyLocal)).l;
                            w0_2.b(minutes + " min", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, durationStyle, composer, 0, 0, 65534);
                        }
                        composer.p(false);
                        // These three p(true) calls close, in order, the actions row, the text
                        // column and the outer row.
                        composer.p(true);
                        composer.p(true);
                        composer.p(true);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the compact variant 0; only the parameter order differs from the other constructor.
     */
    public SeasonDetailContent(kotlin.jvm.functions.Function0 action, Episode episode) {
        this.variant = 0;
        this.onBack = action;
        this.season = episode;
    }
}
