/*
 * Composable body that, unless the skip check on its second argument holds, lays out one padded
 * column. The column holds a header row, an optional overview, an optional season picker and one
 * of three episode areas. The header row has a button wired to onRetry when showPoster is true,
 * then a column with the series name and either a loading line or a season and episode count. The
 * picker and list contents are lambdas kept through composer.P and l0, rebuilt only when an input
 * reports a change or the slot returns Z.l_2.a. On every branch, each a0 call is closed by
 * p(false) and each node by p(true).
 */
package app.series;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.model.SeriesEntity;
import app.ui.MultiActionLambda;
import textselection.EpisodeListLambda;

import W.d0_2;
import W.f0_2;
import W.o0_2;
import W.w0_2;

import Y0.O_2;

import Z.Y_2;
import Z.m0_2;

import java.util.List;

import z.Q_2;
import z.S_2;
import z.V_2;

public final class SeasonListContent implements Function2 {
    public final List $allEpisodes;
    public final List $episodes;
    public final boolean $isLoading;
    public final boolean $isSelected;
    public final Function1 $onSelect;
    public final Function0 $onRetry;
    public final Y_2 $selectedIndex;
    public final boolean $showPoster;
    public final s0.t_2 $scrollState;
    public final List $seasons;
    public final SeriesEntity $season;

    public SeasonListContent(SeriesEntity season, List seasons, Y_2 selectedIndex, s0.t_2 scrollState, boolean isLoading, List episodes, boolean isSelected, Function1 onSelect, boolean showPoster, Function0 onRetry, List allEpisodes) {
        this.$season = season;
        this.$seasons = seasons;
        this.$selectedIndex = selectedIndex;
        this.$scrollState = scrollState;
        this.$isLoading = isLoading;
        this.$episodes = episodes;
        this.$isSelected = isSelected;
        this.$onSelect = onSelect;
        this.$showPoster = showPoster;
        this.$onRetry = onRetry;
        this.$allEpisodes = allEpisodes;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Z.q_2 composer = (Z.q_2) obj;
        // When the low two bits equal 2 and E() is true, the whole body is skipped and only V()
        // runs; 3 & 3 = 3 always lays out.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            n0.m_2 modifier = n0.m_2.a;
            n0.p_2 paddedModifier = u3.a_2.P(z.a_2.n(V_2.c, 16));
            float spacing = 10;
            z.d_2 columnArrangement = z.f_2.g(spacing);
            n0.f_2 startAlignment = n0.c_2.o;
            z.s_2 columnPolicy = z.q_2.a(columnArrangement, startAlignment, composer, 6);
            long columnHash = composer.T;
            // Folds the 64-bit T into an int by XORing its high half into its low half; for
            // example, 0x0000000500000001 gives 5 ^ 1 = 4. Each node below repeats this.
            int columnKey = (int) (columnHash ^ columnHash >>> 32);
            m0_2 columnLocals = composer.l();
            n0.p_2 columnMaterialized = n0.a_2.d(composer, paddedModifier);
            N0.A_2 nodeFactory = N0.f_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            N0.e_2 setPolicy = N0.f_2.e;
            Z.r_2.F(composer, columnPolicy, setPolicy);
            N0.e_2 setLocals = N0.f_2.d;
            Z.r_2.F(composer, columnLocals, setLocals);
            Integer keyHash = columnKey;
            N0.e_2 setKeyHash = N0.f_2.f;
            Z.r_2.w(composer, keyHash, setKeyHash);
            N0.d_2 updateKeyHash = N0.f_2.g;
            Z.r_2.B(composer, updateKeyHash);
            N0.e_2 setModifier = N0.f_2.c;
            Z.r_2.F(composer, columnMaterialized, setModifier);
            n0.g_2 centerVertically = n0.c_2.n;
            // The header row reuses the column spacing of 10 and alignment n0.c_2.n, and holds the
            // optional button and then the title column.
            S_2 headerPolicy = Q_2.a(z.f_2.g(spacing), centerVertically, composer, 54);
            long headerHash = composer.T;
            int headerKey = (int) (headerHash ^ headerHash >>> 32);
            m0_2 headerLocals = composer.l();
            n0.p_2 headerMaterialized = n0.a_2.d(composer, modifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            Z.r_2.F(composer, headerPolicy, setPolicy);
            Z.r_2.F(composer, headerLocals, setLocals);
            q.a_2.w(headerKey, composer, setKeyHash, composer, updateKeyHash);
            Z.r_2.F(composer, headerMaterialized, setModifier);
            // This group wraps the optional button and is closed by p(false) whether or not
            // showPoster is true.
            composer.a0(-362965191);
            Object emptySlot = Z.l_2.a;
            if (this.$showPoster) {
                n0.p_2 buttonSize = V_2.h(modifier, 36);
                composer.a0(-362958773);
                Object remembered = composer.P();
                // The interaction source is created by q.a_2.s only when P returns the empty slot
                // value; otherwise the object P returns is reused.
                x.l_2 interactionSource = (x.l_2) (remembered == emptySlot ? q.a_2.s(composer) : remembered);
                composer.p(false);
                // onRetry is passed to t.v_2.h with the interaction source on a modifier sized by
                // V_2.h with 36, and SeasonListLambdas.headerButtonContent is the surface content.
                o0_2.a(t.v_2.h(buttonSize, interactionSource, null, false, this.$onRetry, 28), G.e_2.a, ((W.u_2) composer.j(W.w.a)).r, 0L, 0.0F, null, SeasonListLambdas.headerButtonContent, composer, 12582912, 120);
            }
            composer.p(false);
            double weightValue = 1.0F;
            if ((weightValue > 0.0 ? 1 : 0) == 0) {
                A.a_2.a("invalid weight; must be greater than zero");
            }
            z.E_2 weight = new z.E_2(t0.k_2.e(1.0F, Float.MAX_VALUE), true);
            z.s_2 titlePolicy = z.q_2.a(z.f_2.c, startAlignment, composer, 0);
            long titleHash = composer.T;
            int titleKey = (int) (titleHash ^ titleHash >>> 32);
            m0_2 titleLocals = composer.l();
            n0.p_2 titleMaterialized = n0.a_2.d(composer, weight);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            Z.r_2.F(composer, titlePolicy, setPolicy);
            Z.r_2.F(composer, titleLocals, setLocals);
            q.a_2.w(titleKey, composer, setKeyHash, composer, updateKeyHash);
            Z.r_2.F(composer, titleMaterialized, setModifier);
            SeriesEntity series = this.$season;
            O_2 titleStyle = f0_2.f(composer).g;
            c1.k_2 ellipsis = c1.k_2.h;
            // The heading is the SeriesEntity name taken from the $season field, not a season
            // name.
            w0_2.b(series.name, null, 0L, 0L, null, ellipsis, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 196608, 3120, 55262);
            List seasons = this.$seasons;
            boolean loading = this.$isLoading;
            // Each branch opens its own a0 key, so the loading line and the count summary stay in
            // separate groups.
            if (loading) {
                composer.a0(1695338554);
                O_2 loadingStyle = f0_2.f(composer).l;
                w0_2.b("Loading episodes...", null, u0.s_2.b(f0_2.e(composer).q_3, 0.6F), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, loadingStyle, composer, 6, 0, 65530);
                composer.p(false);
            } else {
                composer.a0(1695637270);
                // The season count comes from $seasons and the episode count from $allEpisodes,
                // not the current $episodes. For example, 1 season and 12 episodes give 1 season ·
                // 12 episodes, and 3 seasons give 3 seasons.
                String summary = seasons.size() + " season" + (seasons.size() == 1 ? "" : "s") + " \u00b7 " + this.$allEpisodes.size() + " episodes";
                O_2 summaryStyle = f0_2.f(composer).l;
                w0_2.b(summary, null, u0.s_2.b(f0_2.e(composer).q_3, 0.7F), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 0, 0, 65530);
                composer.p(false);
            }
            // These two p(true) calls close the title column and then the header row, so the
            // overview and everything after it are children of the outer column.
            composer.p(true);
            composer.p(true);
            String overview = series.overview;
            // A null overview, or one for which A4.m_2.S0 returns true, becomes null, and its text
            // call is skipped.
            if (overview == null || A4.m_2.S0(overview)) {
                overview = null;
            }
            composer.a0(1284884324);
            if (overview != null) {
                O_2 overviewStyle = f0_2.f(composer).l;
                w0_2.b(overview, null, u0.s_2.b(f0_2.e(composer).q_3, 0.85F), 0L, null, null, null, 0L, null, null, 0L, 2, false, 4, 0, null, overviewStyle, composer, 0, 3120, 55290);
            }
            composer.p(false);
            composer.a0(1284895873);
            // Season picker only when there is more than one season
            if (seasons.size() > 1) {
                z.d_2 pickerSpacing = z.f_2.g(8);
                composer.a0(1284898959);
                // The non-short-circuit | makes all three change checks run on every pass, even
                // after one has already reported a change.
                boolean changed = composer.h(seasons) | composer.f(this.$selectedIndex) | composer.f(this.$scrollState);
                Object pickerContent = composer.P();
                if (changed || pickerContent == emptySlot) {
                    // The rebuilt picker content captures the seasons, scroll state and selected
                    // index, and is stored with l0 so a later pass can reuse it.
                    pickerContent = new MultiActionLambda(seasons, this.$scrollState, this.$selectedIndex, 12);
                    composer.l0(pickerContent);
                }
                composer.p(false);
                // The cached lambda becomes the Function1 content of u3.a_2.g, spaced by 8.
                u3.a_2.g(null, null, null, false, pickerSpacing, null, null, false, null, (Function1) pickerContent, composer, 24576, 495);
            }
            composer.p(false);
            List episodes = this.$episodes;
            // Worked cases: loading with no episodes shows the box holding d0_2.a, loading with
            // episodes still shows the list, and not loading with no episodes shows the text
            // message.
            if (loading && episodes.isEmpty()) {
                composer.a0(1178322335);
                n0.p_2 boxModifier = V_2.d(V_2.c(modifier, 1.0F), 80);
                L0.Q_2 boxPolicy = z.j_2.d(n0.c_2.h, false);
                long boxHash = composer.T;
                int boxKey = (int) (boxHash ^ boxHash >>> 32);
                m0_2 boxLocals = composer.l();
                n0.p_2 boxMaterialized = n0.a_2.d(composer, boxModifier);
                composer.e0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                Z.r_2.F(composer, boxPolicy, setPolicy);
                Z.r_2.F(composer, boxLocals, setLocals);
                q.a_2.w(boxKey, composer, setKeyHash, composer, updateKeyHash);
                Z.r_2.F(composer, boxMaterialized, setModifier);
                d0_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                // Closes the box node and then the group opened for this branch.
                composer.p(true);
                composer.p(false);
            } else if (episodes.isEmpty()) {
                composer.a0(1178547240);
                O_2 emptyStyle = f0_2.f(composer).l;
                w0_2.b("No episodes loaded yet for this season.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, emptyStyle, composer, 6, 0, 65534);
                composer.p(false);
            } else {
                composer.a0(1178754258);
                z.d_2 listSpacing = z.f_2.g(6);
                if (!(weightValue > 0.0)) {
                    A.a_2.a("invalid weight; must be greater than zero");
                }
                n0.p_2 listModifier = t.v_2.j(new z.E_2(t0.k_2.e(1.0F, Float.MAX_VALUE), true));
                composer.a0(1284957560);
                // Same non-short-circuit check as the picker, over episodes, isSelected, scroll
                // state and onSelect; a change in any of them rebuilds the list content.
                boolean changed = composer.h(episodes) | composer.g(this.$isSelected) | composer.f(this.$scrollState) | composer.f(this.$onSelect);
                Object listContent = composer.P();
                if (changed || listContent == emptySlot) {
                    // EpisodeListLambda gets the episodes, the selection flag, the scroll state
                    // and the onSelect callback, with 1 as its last argument.
                    EpisodeListLambda lambda = new EpisodeListLambda(episodes, this.$isSelected, this.$scrollState, this.$onSelect, 1);
                    composer.l0(lambda);
                    listContent = lambda;
                }
                composer.p(false);
                // The list modifier is t.v_2.j over a z.E_2, and the cached lambda is the
                // Function1 content of u3.a_2.f, spaced by 6.
                u3.a_2.f(listModifier, null, null, false, listSpacing, null, null, false, null, (Function1) listContent, composer, 24576, 494);
                composer.p(false);
            }
            // Closes the outer padded column.
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
