/*
 * Composable content lambda whose invoke draws one of four pieces, chosen by variant: a group menu
 * item (0), a programme info column with now and next lines (1), an artwork card with gradient,
 * scrim, optional badge and caption (2), and a search bar row with a back button (any other value;
 * the four-argument constructor sets 3). The four Object fields are cast to different types in
 * each variant. Every branch first checks the changed flags and either skips or emits its layout
 * through the composer. Click and change callbacks are cached through composer.P and composer.l0
 * and rebuilt only when their inputs change.
 */
package app.groups;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import L0.Q_2;
import L0.W_2;

import N0.A_2;

import W.D0_2;
import W.E0_2;
import W.f0_2;
import W.o0_2;
import W.u_2;
import W.w;
import W.w0_2;

import Y0.O_2;

import Z.Y_2;
import Z.b1_2;
import Z.m0_2;

import kotlin.Unit;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import t.v_2;

import z.S_2;
import z.V_2;
import z.x_2;

import app.common.MethodReferenceLambda;
import app.common.StateUpdateLambda;
import app.model.GroupEntity;
import app.live.GlobalSearchUiState;
import app.search.SearchBackReference;
import app.search.SearchComposableSingletons;
import app.search.SearchViewModel;
import app.widgets.TextContentLambda;

public final class NowPlayingLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and every other value,
     * including 3, takes the search bar branch.
     */
    public final int variant;
    /**
     * Holds the GroupViewModel in variant 0, the channel name String in 1, the M2.h_2 image
     * argument in 2, and the e.i_2 activity in the search variant.
     */
    public final Object title;
    /**
     * Holds the GroupEntity in variant 0, the current programme String in 1, the card name String
     * in 2, and the SearchViewModel in the search variant.
     */
    public final Object artwork;
    /**
     * Holds the first Y_2 state in variant 0, the next programme title in 1, the optional badge
     * text in 2, and the Y_2 state holding the Boolean active flag in the search variant.
     */
    public final Object nextTitle;
    /**
     * Holds the second Y_2 state in variant 0, the next start time as a Long of epoch milliseconds
     * in 1, the optional subtitle in 2, and the Y_2 state whose value is a GlobalSearchUiState in
     * the search variant.
     */
    public final Object nextTime;

    /**
     * Argument order is title, artwork, nextTitle, nextTime, then variant; each object must have
     * the type its variant casts it to, or invoke throws ClassCastException.
     */
    public NowPlayingLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.variant = i;
        this.title = obj;
        this.artwork = obj2;
        this.nextTitle = obj3;
        this.nextTime = obj4;
    }

    /**
     * Builds the search bar variant; the second argument goes to nextTitle and the third to
     * artwork, so the stored order differs from the parameter order.
     */
    public NowPlayingLambda(e.i_2 a1, Y_2 a2, SearchViewModel a3, Y_2 a4) {
        this.variant = 3;
        this.title = a1;
        this.nextTitle = a2;
        this.artwork = a3;
        this.nextTime = a4;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        // Sentinel compared with what composer.P() returns: when they match, the branch creates
        // and stores a fresh callback even if its inputs did not change.
        Object empty = Z.l_2.a;
        n0.m_2 modifierCompanion = n0.m_2.a;
        kotlin.Unit unit = Unit.INSTANCE;
        Object artworkValue = this.artwork;
        Object nextTitleValue = this.nextTitle;
        Object nextTimeValue = this.nextTime;
        Object titleValue = this.title;
        switch (this.variant) {
            case 0:
                {
                    Z.ComposerImpl composer = (Z.ComposerImpl) composerObject;
                    // Skips only when the low two bits of changedFlags equal 2 and composer.E()
                    // returns true; flags 6 (binary 110) give 2 and may skip, while flags 0 or 1
                    // always build.
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        composer.a0(-1117687589);
                        GroupViewModel viewModel = (GroupViewModel) titleValue;
                        boolean changedViewModel = composer.h(viewModel);
                        GroupEntity group = (GroupEntity) artworkValue;
                        // The non-short-circuit | makes both composer.h and composer.f run on
                        // every pass, whatever the first one returns.
                        boolean changed = changedViewModel | composer.f(group);
                        Object onClick = composer.P();
                        if (changed || onClick == empty) {
                            Y_2 secondState = (Y_2) nextTimeValue;
                            Y_2 firstState = (Y_2) nextTitleValue;
                            // Rebuilt only when the view model or the group changed or the slot
                            // held the sentinel, so a new state object on its own keeps the old
                            // callback.
                            onClick = new GroupClickLambda(viewModel, group, firstState, secondState, 0);
                            composer.l0(onClick);
                        }
                        Function0 clickAction = (Function0) onClick;
                        // Pairs with composer.a0(-1117687589) above, before the item is emitted.
                        composer.p(false);
                        f0_2.d(clickAction, null, false, null, null, null, null, null, null, GroupComposableSingletons.menuItemContent,
                                composer, 805306368);
                    }
                    return unit;
                }
            case 1:
                {
                    // Both stay null unless a positive start time formats without a Failure, and
                    // that decides whether the time part is appended.
                    String timeText = null;
                    Object timeResult = null;
                    Z.ComposerImpl composer = (Z.ComposerImpl) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        n0.Modifier columnModifier = z.a_2.o(V_2.k(modifierCompanion, 560), 14, 12);
                        z.s_2 columnPolicy = z.q_2.a(z.f_2.g(4), n0.c_2.o, composer, 6);
                        long keyHash = composer.T;
                        // Folds the 64-bit composer.T into an int by XOR of its high and low
                        // halves; for example 0x0000000100000002 gives 1 ^ 2 = 3.
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        m0_2 localMap = composer.l();
                        n0.Modifier materialized = n0.a_2.d(composer, columnModifier);
                        N0.g_2.b.getClass();
                        A_2 factory = N0.f_2.b;
                        composer.e0();
                        // Calls composer.k with the node factory when composer.S is true and
                        // composer.o0() otherwise; the setter calls that follow run in both cases.
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.o0();
                        }
                        // Applies the measure policy, the composer.l() map, the hash, the N0.f_2.g
                        // callback and the materialized modifier in that order through the N0.f_2
                        // entries.
                        Z.r_2.F(composer, columnPolicy, N0.f_2.e);
                        Z.r_2.F(composer, localMap, N0.f_2.d);
                        Z.r_2.w(composer, hash, N0.f_2.f);
                        Z.r_2.B(composer, N0.f_2.g);
                        Z.r_2.F(composer, materialized, N0.f_2.c);
                        composer.a0(-1316881760);
                        String channelName = (String) titleValue;
                        // The channel name line is drawn only when A4.m_2.S0 returns false for it.
                        if (!A4.m_2.S0(channelName)) {
                            O_2 nameStyle = ((D0_2) composer.j(E0_2.a)).h;
                            w0_2.b(channelName, null, u0.Color.c, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                    nameStyle, composer, 384, 3120, 55290);
                        }
                        composer.p(false);
                        // A null current programme, or one for which S0 returns true, becomes
                        // "Programme info loading...", so the line reads "Now: Programme info
                        // loading..." and never "Now: null".
                        String current = (String) artworkValue;
                        if (current != null) {
                            if (A4.m_2.S0(current)) {
                                current = null;
                            }
                            if (current == null) {
                                current = "Programme info loading...";
                            }
                        } else {
                            current = "Programme info loading...";
                        }
                        String nowText = "Now: ".concat(current);
                        O_2 nowStyle = ((D0_2) composer.j(E0_2.a)).k;
                        w0_2.b(nowText, null, u0.Color.b(u0.Color.c, 0.95F), 0L, null, null, null, 0L, null, null, 0L, 2, false,
                                1, 0, null, nowStyle, composer, 384, 3120, 55290);
                        // With next "News" and a start time that formats to "21:00" the line is
                        // "Next: News  ·  21:00"; with no usable start time it is "Next: News";
                        // with a null title or one S0 accepts it is "Next: Programme info
                        // unavailable".
                        StringBuilder builder = new StringBuilder("Next: ");
                        String next = (String) nextTitleValue;
                        if (next != null && !A4.m_2.S0(next)) {
                            builder.append(next);
                            Long startTime = (Long) nextTimeValue;
                            if (startTime != null && startTime > 0L) {
                                // Start time of the next programme, formatted inside a result wrapper
                                Object formatted;
                                try {
                                    Locale locale = Locale.getDefault();
                                    // Gives 24-hour hours and minutes in the default locale and
                                    // the JVM's default time zone.
                                    DateFormat format = new SimpleDateFormat("HH:mm", locale);
                                    long longValue = startTime;
                                    formatted = format.format(new Date(longValue));
                                } catch (Throwable error) {
                                    formatted = u3.a_2.q(error);
                                }
                                // Only a result that is not an kotlin.Result.Failure is kept; otherwise
                                // timeResult stays null and neither the separator nor the time is
                                // appended.
                                if (!(formatted instanceof kotlin.Result.Failure)) {
                                    timeResult = formatted;
                                }
                                // After a Failure timeResult is still null, so this cast yields
                                // null and the check below leaves the time out.
                                timeText = (String) timeResult;
                                timeResult = timeText;
                            }
                            if (timeResult != null) {
                                builder.append("  \u00b7  ");
                                builder.append(timeText);
                            }
                        } else {
                            builder.append("Programme info unavailable");
                        }
                        String nextText = builder.toString();
                        O_2 nextStyle = ((D0_2) composer.j(E0_2.a)).l;
                        w0_2.b(nextText, null, u0.Color.b(u0.Color.c, 0.8F), 0L, null, null, null, 0L, null, null, 0L, 2, false,
                                1, 0, null, nextStyle, composer, 384, 3120, 55290);
                        // Matches the composer.e0() call above, after the three text lines.
                        composer.p(true);
                    }
                    return unit;
                }
            case 2:
                {
                    Z.ComposerImpl composer = (Z.ComposerImpl) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // The same fill modifier sizes the box, the gradient, the image and the
                        // scrim, so all four layers cover one area.
                        x_2 fillModifier = V_2.c;
                        n0.h_2 contentAlignment = n0.c_2.d;
                        // The box uses n0.c_2.d alignment, and the badge later aligns with the
                        // same value inside the box scope.
                        Q_2 boxPolicy = z.j_2.d(contentAlignment, false);
                        long keyHash = composer.T;
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        m0_2 localMap = composer.l();
                        n0.Modifier materialized = n0.a_2.d(composer, fillModifier);
                        N0.g_2.b.getClass();
                        A_2 factory = N0.f_2.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.o0();
                        }
                        N0.e_2 setMeasurePolicy = N0.f_2.e;
                        Z.r_2.F(composer, boxPolicy, setMeasurePolicy);
                        N0.e_2 setLocalMap = N0.f_2.d;
                        Z.r_2.F(composer, localMap, setLocalMap);
                        Integer hashKey = hash;
                        N0.e_2 setHash = N0.f_2.f;
                        Z.r_2.w(composer, hashKey, setHash);
                        N0.d_2 applyCallback = N0.f_2.g;
                        Z.r_2.B(composer, applyCallback);
                        N0.e_2 setModifier = N0.f_2.c;
                        Z.r_2.F(composer, materialized, setModifier);
                        z.n_2 boxScope = z.n_2.b;
                        b1_2 localColors = w.a;
                        // Background gradient behind the artwork
                        long topColor = u0.Color.b(((u_2) composer.j(localColors)).r, 0.55F);
                        u0.Color topBoxed = new u0.Color(topColor);
                        // The top stop takes colour r at 55 percent alpha and the bottom takes
                        // colour p at 85 percent, both from the colour set read through w.a.
                        long bottomColor = u0.Color.b(((u_2) composer.j(localColors)).p, 0.85F);
                        z.j_2.a(v_2.d(fillModifier, u0.n_2.a(g4.o_2.V(new u0.Color[]{topBoxed, new u0.Color(bottomColor)})), null, 6),
                                composer, 0);
                        StringBuilder builder = new StringBuilder();
                        String name = (String) artworkValue;
                        String description = androidx.media3.common.util.b_2.r(builder, name, " artwork");
                        W_2 contentScale = L0.g_2.a;
                        // Emitted after the gradient and before the scrim, with L0.g_2.a as the
                        // scaling and the same fill modifier.
                        C2.q_2.b((M2.h_2) titleValue, description, fillModifier, contentScale, composer, 1573248);
                        // Scrim over the artwork
                        Float firstStop = 0.0F;
                        long transparent = u0.Color.f;
                        u0.Color firstColor = new u0.Color(transparent);
                        kotlin.Pair firstPair = new kotlin.Pair(firstStop, firstColor);
                        Float middleStop = 0.55F;
                        u0.Color middleColor = new u0.Color(transparent);
                        kotlin.Pair middlePair = new kotlin.Pair(middleStop, middleColor);
                        // The 0 and 0.55 stops are both transparent, so the upper 55 percent stays
                        // clear and the shade ramps from 0.55 to 1.0 up to u0.Color.b at 85
                        // percent alpha.
                        Float lastStop = 1.0F;
                        long shade = u0.Color.b(u0.Color.b, 0.85F);
                        u0.Color lastColor = new u0.Color(shade);
                        z.j_2.a(v_2.d(fillModifier, u0.n_2.b(new kotlin.Pair[]{firstPair, middlePair, new kotlin.Pair(lastStop, lastColor)}), null, 6),
                                composer, 6);
                        composer.a0(-1699994316);
                        String badge = (String) nextTitleValue;
                        // Drawn only when nextTitle is non-null; no S0 check is made here, so an
                        // empty string still draws a badge.
                        if (badge != null) {
                            n0.Modifier badgeModifier = z.a_2.n(boxScope.d(contentAlignment), 8);
                            long containerColor = ((u_2) composer.j(localColors)).j;
                            long contentColor = ((u_2) composer.j(localColors)).n;
                            o0_2.a(badgeModifier, G.e_2.a(6), containerColor, contentColor, 0.0F, null,
                                    h0.k_2.c(-1190436846, new TextContentLambda(badge, 6), composer), composer, 12582912, 112);
                        }
                        // Pairs with composer.a0(-1699994316) and runs whether or not the badge
                        // was drawn.
                        composer.p(false);
                        // Second layout node nested in the box; it reuses the factory and the
                        // setter entries fetched for the box.
                        n0.Modifier columnModifier = z.a_2.n(V_2.c(boxScope.d(n0.c_2.j), 1.0F), 10);
                        z.s_2 columnPolicy = z.q_2.a(z.f_2.g(2), n0.c_2.o, composer, 6);
                        long columnKeyHash = composer.T;
                        // Recomputed from composer.T for the new node, with the same fold as for
                        // the box.
                        int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                        m0_2 columnLocalMap = composer.l();
                        n0.Modifier columnMaterialized = n0.a_2.d(composer, columnModifier);
                        composer.e0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.o0();
                        }
                        Z.r_2.F(composer, columnPolicy, setMeasurePolicy);
                        Z.r_2.F(composer, columnLocalMap, setLocalMap);
                        // Applies the column hash and the N0.f_2.g callback in one call, where the
                        // box used separate Z.r_2.w and Z.r_2.B calls.
                        q.a_2.w(columnHash, composer, setHash, composer, applyCallback);
                        Z.r_2.F(composer, columnMaterialized, setModifier);
                        b1_2 localTypography = E0_2.a;
                        O_2 nameStyle = ((D0_2) composer.j(localTypography)).i;
                        long white = u0.Color.c;
                        w0_2.b(name, null, white, 0L, null, c1.k_2.h, null, 0L, null, null, 0L, 2, false, 2, 0, null, nameStyle,
                                composer, 196992, 3120, 55258);
                        String subtitle = (String) nextTimeValue;
                        // A null subtitle, or one S0 accepts, is dropped, so the caption shows
                        // only the name.
                        if (subtitle == null || A4.m_2.S0(subtitle)) {
                            subtitle = null;
                        }
                        composer.a0(118431774);
                        if (subtitle != null) {
                            O_2 subtitleStyle = ((D0_2) composer.j(localTypography)).l;
                            w0_2.b(subtitle, null, u0.Color.b(white, 0.78F), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1,
                                    0, null, subtitleStyle, composer, 384, 3120, 55290);
                        }
                        // These three calls close, in order, the subtitle composer.a0 group, the
                        // column opened by the second composer.e0() and the box opened by the
                        // first.
                        composer.p(false);
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    Z.ComposerImpl composer = (Z.ComposerImpl) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        S_2 rowPolicy = z.Q_2.a(z.f_2.g(8), n0.c_2.m, composer, 6);
                        long keyHash = composer.T;
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        m0_2 localMap = composer.l();
                        // The row uses the bare modifier companion, with no size or padding added.
                        n0.Modifier materialized = n0.a_2.d(composer, modifierCompanion);
                        N0.g_2.b.getClass();
                        A_2 factory = N0.f_2.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.o0();
                        }
                        Z.r_2.F(composer, rowPolicy, N0.f_2.e);
                        Z.r_2.F(composer, localMap, N0.f_2.d);
                        Z.r_2.w(composer, hash, N0.f_2.f);
                        Z.r_2.B(composer, N0.f_2.g);
                        Z.r_2.F(composer, materialized, N0.f_2.c);
                        composer.a0(-588169840);
                        e.i_2 activity = (e.i_2) titleValue;
                        boolean changedActivity = composer.h(activity);
                        Object backAction = composer.P();
                        // The back callback wraps the activity in a SearchBackReference and is
                        // rebuilt only when the activity changes or the slot held the sentinel.
                        if (changedActivity || backAction == empty) {
                            backAction = new SearchBackReference(activity);
                            composer.l0(backAction);
                        }
                        kotlin.reflect.KFunction backFunction = (kotlin.reflect.KFunction) backAction;
                        composer.p(false);
                        u3.a_2.d((Function0) backFunction, null, false, null, SearchComposableSingletons.backIcon, composer, 24576, 14);
                        // Both state values are read here during composition, so the query text
                        // and the active flag are the ones current on this pass.
                        String query = ((GlobalSearchUiState) ((Y_2) nextTimeValue).getValue()).query;
                        Y_2 activeState = (Y_2) nextTitleValue;
                        boolean active = (Boolean) activeState.getValue();
                        composer.a0(-588162736);
                        boolean changedActive = composer.f(activeState);
                        Object activeChange = composer.P();
                        if (changedActive || activeChange == empty) {
                            // Rebuilt only when the active state object changes; the 14 is passed
                            // to StateUpdateLambda as it stands.
                            activeChange = new StateUpdateLambda(activeState, 14);
                            composer.l0(activeChange);
                        }
                        Function1 onActiveChange = (Function1) activeChange;
                        composer.p(false);
                        composer.a0(-588160781);
                        SearchViewModel viewModel = (SearchViewModel) artworkValue;
                        boolean changedViewModel = composer.h(viewModel);
                        Object queryChange = composer.P();
                        if (changedViewModel || queryChange == empty) {
                            // Method reference to SearchViewModel.updateQuery(String), stored per
                            // view model instance.
                            queryChange = new MethodReferenceLambda(1, viewModel, SearchViewModel.class, "updateQuery",
                                    "updateQuery(Ljava/lang/String;)V", 0, 20);
                            composer.l0(queryChange);
                        }
                        kotlin.reflect.KFunction queryFunction = (kotlin.reflect.KFunction) queryChange;
                        composer.p(false);
                        // Passes the query, the active flag, the active-change callback and the
                        // query callback, in that order.
                        x2.e_2.p(query, active, onActiveChange, (Function1) queryFunction, null, false, composer, 0, 48);
                        // Matches composer.e0() for the row.
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
