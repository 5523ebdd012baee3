/*
 * Lays out the header panel for one channel. The outer box gets a background from t.v_2.d and
 * contains a column. The column holds a row, then a spacer from z.a_2.e, then either a programme
 * badge or an "EPG not available" hint. The row holds an o0_2.a surface wrapping
 * ChannelLogoContent and a weighted text column with the name and an optional favourite line. Four
 * nodes are opened in the order box, column, row, text, and the p.p(true) calls close them in
 * reverse.
 */
package app.live2;

import L0.Q_2;

import W.f0_2;
import W.o0_2;
import W.w0_2;

import Y0.O_2;

import Z.m0_2;

import app.model.ProgramInfo;
import app.model.LiveStreamEntity;
import app.epg.SwitchableContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z.S_2;
import z.V_2;

public final class GuideScreenContent implements Function2 {
    /**
     * The modifier is passed only to the background call for the outer box.
     */
    public final G.d_2 modifier;
    public final LiveChannelRow channelInfo;
    /**
     * width and height are used only for the ChannelLogoContent passed to the logo surface.
     */
    public final int width;
    public final int height;

    public GuideScreenContent(G.d_2 p1,
                              LiveChannelRow p2,
                              int p3,
                              int p4) {
        this.modifier = p1;
        this.channelInfo = p2;
        this.width = p3;
        this.height = p4;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Z.q_2 p = (Z.q_2) p1;
        int changed = ((Number) p2).intValue();
        Unit unit = Unit.INSTANCE;
        if ((changed & 3) == 2 && p.E()) {
            p.V();
        } else {
            n0.m_2 base = n0.m_2.a;
            z.x_2 fill = V_2.c;
            // Both background colours come from f0_2.e(p), its p and r fields, each passed with
            // 0.9F through u0.s_2.b.
            long surface = u0.s_2.b(f0_2.e(p).p, 0.9F);
            u0.s_2 surfaceColor = new u0.s_2(surface);
            long surfaceVariant = u0.s_2.b(f0_2.e(p).r, 0.9F);
            // Two-colour gradient background clipped to the given shape.
            n0.p_2 backgroundFill = t.v_2.d(fill,
                    u0.n_2.a(g4.o_2.V(new u0.s_2[]{surfaceColor, new u0.s_2(surfaceVariant)})),
                    modifier, 4);
            Q_2 boxPolicy = z.j_2.d(n0.c_2.d, false);
            // Each layout node below is emitted inline: start the node, then set its
            // measure policy, composition locals, key hash and modifier.
            long boxKey = p.T;
            // The key hash folds the 64-bit p.T into an int by XOR-ing its high and low halves.
            // For example, T = 0x0000000100000002 gives 1 ^ 2 = 3.
            int boxHash = (int) (boxKey ^ boxKey >>> 32);
            m0_2 boxLocals = p.l();
            n0.p_2 boxModifier = n0.a_2.d(p, backgroundFill);
            N0.g_2.b.getClass();
            N0.A_2 nodeFactory = N0.f_2.b;
            p.e0();
            // p.S chooses between creating a node with nodeFactory and calling p.o0(). The same
            // branch is repeated for the column, the row and the text nodes.
            if (p.S) {
                p.k(nodeFactory);
            } else {
                p.o0();
            }
            // These setter objects are fetched once and reused when configuring the column, row
            // and text nodes below.
            N0.e_2 setPolicy = N0.f_2.e;
            Z.r_2.F(p, boxPolicy, setPolicy);
            N0.e_2 setLocals = N0.f_2.d;
            Z.r_2.F(p, boxLocals, setLocals);
            Integer boxHashValue = boxHash;
            N0.e_2 setHash = N0.f_2.f;
            Z.r_2.w(p, boxHashValue, setHash);
            N0.d_2 initHash = N0.f_2.g;
            Z.r_2.B(p, initHash);
            N0.e_2 setModifier = N0.f_2.c;
            Z.r_2.F(p, boxModifier, setModifier);
            // The value gap = 10 is used in three places: z.a_2.n for the column modifier, z.f_2.g
            // for the row arrangement, and G.e_2.a for the logo surface.
            float gap = 10;
            n0.p_2 padded = z.a_2.n(fill, gap);
            z.d_2 columnSpacing = z.f_2.g(6);
            n0.f_2 startAlignment = n0.c_2.o;
            z.s_2 columnPolicy = z.q_2.a(columnSpacing, startAlignment, p, 6);
            long columnKey = p.T;
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            m0_2 columnLocals = p.l();
            n0.p_2 columnModifier = n0.a_2.d(p, padded);
            p.e0();
            if (p.S) {
                p.k(nodeFactory);
            } else {
                p.o0();
            }
            Z.r_2.F(p, columnPolicy, setPolicy);
            Z.r_2.F(p, columnLocals, setLocals);
            // q.a_2.w replaces the separate Z.r_2.w and Z.r_2.B calls used for the box, taking the
            // same hash and setters.
            q.a_2.w(columnHash, p, setHash, p, initHash);
            Z.r_2.F(p, columnModifier, setModifier);
            n0.p_2 rowWidth = V_2.c(base, 1.0F);
            n0.g_2 centerAlignment = n0.c_2.n;
            S_2 rowPolicy = z.Q_2.a(z.f_2.g(gap), centerAlignment, p, 54);
            long rowKey = p.T;
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            m0_2 rowLocals = p.l();
            n0.p_2 rowModifier = n0.a_2.d(p, rowWidth);
            p.e0();
            if (p.S) {
                p.k(nodeFactory);
            } else {
                p.o0();
            }
            Z.r_2.F(p, rowPolicy, setPolicy);
            Z.r_2.F(p, rowLocals, setLocals);
            q.a_2.w(rowHash, p, setHash, p, initHash);
            Z.r_2.F(p, rowModifier, setModifier);
            n0.p_2 logoSize = V_2.h(base, 42);
            long logoBackground = u0.s_2.b(f0_2.e(p).n, 0.3F);
            LiveChannelRow channel;
            // The channel local is assigned inside this call and read afterwards for the name, the
            // favourite flag and the programme. It is always the same object as channelInfo.
            o0_2.a(logoSize, G.e_2.a(gap), logoBackground, 0L, 0.0F, null,
                    h0.k_2.c(209828692, new ChannelLogoContent(channel = channelInfo, width, height), p), p,
                    12582918, 120);
            if (!(1.0F > 0.0)) {
                A.a_2.a("invalid weight; must be greater than zero");
            }
            z.E_2 weight = new z.E_2(t0.k_2.e(1.0F, Float.MAX_VALUE), true);
            z.s_2 textPolicy = z.q_2.a(z.f_2.c, startAlignment, p, 0);
            long textKey = p.T;
            int textHash = (int) (textKey ^ textKey >>> 32);
            m0_2 textLocals = p.l();
            n0.p_2 textModifier = n0.a_2.d(p, weight);
            p.e0();
            if (p.S) {
                p.k(nodeFactory);
            } else {
                p.o0();
            }
            Z.r_2.F(p, textPolicy, setPolicy);
            Z.r_2.F(p, textLocals, setLocals);
            q.a_2.w(textHash, p, setHash, p, initHash);
            Z.r_2.F(p, textModifier, setModifier);
            LiveStreamEntity stream = channel.stream;
            O_2 titleStyle = f0_2.f(p).i;
            c1.k_2 titleWeight = c1.k_2.h;
            w0_2.b(stream.name, null, 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    titleStyle, p, 196608, 3120, 55262);
            p.a0(-1050763808);
            // The favourite line is emitted only when stream.isFavorite is true, but the a0 and
            // p.p(false) group around it is opened and closed either way.
            if (channel.stream.isFavorite) {
                O_2 favoriteStyle = f0_2.f(p).o;
                w0_2.b("\u2605 Favorite", null, f0_2.e(p).j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, favoriteStyle, p, 6, 0, 65530);
            }
            // This closes the a0 group, and the two p.p(true) calls that follow close the text
            // column and then the row.
            p.p(false);
            p.p(true);
            p.p(true);
            z.a_2.e(p, V_2.d(base, 1));
            // Current programme badge, or a hint when there is none.
            p.a0(-1946620369);
            // shown stays null when nowProgramme is null and becomes Unit after the badge is
            // emitted. The hint block below therefore runs exactly when there is no current
            // programme.
            ProgramInfo program = channel.nowProgramme;
            Unit shown;
            if (program == null) {
                shown = null;
            } else {
                long badgeColor = u0.s_2.b(f0_2.e(p).a, 0.18F);
                o0_2.a(null, G.e_2.a(8), badgeColor, 0L, 0.0F, null,
                        h0.k_2.c(-319649784, new SwitchableContent(6, program), p), p, 12582912, 121);
                shown = unit;
            }
            p.p(false);
            p.a0(-1946620432);
            if (shown == null) {
                O_2 hintStyle = f0_2.f(p).l;
                w0_2.b("EPG not available", null, u0.s_2.b(f0_2.e(p).q_3, 0.55F), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, hintStyle, p, 6, 0, 65530);
            }
            p.p(false);
            // These last two p.p(true) calls close the column and then the outer box.
            p.p(true);
            p.p(true);
        }
        return unit;
    }
}
