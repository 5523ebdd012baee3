/*
 * Draws one of seven small UI pieces chosen by variant: a reminder title, an update-check label or
 * d0_2.a element, and a TMDB key label. The others are a channel tile with logo and caption, an
 * update-prompt vector image or d0_2.a element, a last-played tile with artwork or a play vector,
 * and an "ON NOW" programme card. Every branch shares one guard: when the second argument's low
 * two bits equal 2 and E() returns true, only V() runs. Branches 3, 5 and the default open nodes
 * with e0() and close each with p(true), innermost first. Branch 4 and branch 5 each build their
 * vector image on first use and keep it in a static field.
 */
package app.epg;

import kotlin.jvm.functions.Function2;
import L0.W_2;

import W.D0_2;
import W.E0_2;
import W.d0_2;
import W.w0_2;

import Z.b1_2;
import Z.m0_2;

import android.text.format.DateFormat;

import java.util.ArrayList;

import z.V_2;

import app.settings.AppSettings;
import app.model.LiveStreamEntity;
import app.model.ProgramInfo;
import app.playback.LastPlayedItem;
import app.settings.AppUpdateUiState;
import app.update.AppUpdatePromptState;

/**
 * variant picks the branch, and value must be of the type that branch casts to: 0
 * ReminderDialogState, 1 AppUpdateUiState, 2 AppSettings, 3 LiveStreamEntity, 4
 * AppUpdatePromptState, 5 LastPlayedItem, and any other variant ProgramInfo. Any other type throws
 * ClassCastException.
 */
public final class SwitchableContent implements Function2 {
    public final int variant;
    /**
     * The cast to the branch's type happens inside invoke, so a mismatched value only fails when
     * content is drawn, not at construction.
     */
    public final Object value;

    public SwitchableContent(int i, Object obj) {
        this.variant = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Z.q_2 composer = (Z.q_2) obj;
        Object flags = obj2;
        n0.m_2 modifier = n0.m_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object value = this.value;
        switch (this.variant) {
            case 0:
                ReminderDialogState reminderDialogState = (ReminderDialogState) value;
                if ((((Number) flags).intValue() & 3) != 2 || !composer.E()) {
                    // Only programme.title is read from the dialog state; no other field of it
                    // affects the output.
                    w0_2.b(reminderDialogState.programme.title, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.V();
                return unit;
            case 1:
                AppUpdateUiState appUpdateUiState = (AppUpdateUiState) value;
                if ((((Number) flags).intValue() & 3) != 2 || !composer.E()) {
                    // Exactly one of the two groups is emitted per call. Each is opened by a0 with
                    // its own key and closed by p(false).
                    if (appUpdateUiState.checking) {
                        composer.a0(-2143160606);
                        d0_2.a(null, 0, 0.0f, 0, 0, composer, 0, 31);
                        composer.p(false);
                    } else {
                        composer.a0(-2143159553);
                        w0_2.b("Check for update", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                        composer.p(false);
                    }
                    return unit;
                }
                composer.V();
                return unit;
            case 2:
                AppSettings artworkData = (AppSettings) value;
                if ((((Number) flags).intValue() & 3) != 2 || !composer.E()) {
                    // Shows "TMDB API Key (optional)" when S0 returns true for tmdbApiKey and
                    // "TMDB API Key (saved)" otherwise. The key's own characters are never passed
                    // to the text call.
                    w0_2.b(A4.m_2.S0(artworkData.tmdbApiKey) ? "TMDB API Key (optional)" : "TMDB API Key (saved)", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.V();
                return unit;
            case 3:
                LiveStreamEntity liveStreamEntity = (LiveStreamEntity) value;
                // Written as the negation of the other branches' test, so it holds in exactly the
                // cases where those branches call V().
                if ((((Number) flags).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                    return unit;
                } else {
                    z.x_2 fillSize = V_2.c;
                    L0.Q_2 boxPolicy = z.j_2.d(n0.c_2.d, false);
                    long j = composer.T;
                    // Same 64-bit to int fold as the other branches. For example, T =
                    // 0x0000000700000002 gives 7 ^ 2 = 5.
                    int hash = (int) (j ^ (j >>> 32));
                    m0_2 locals = composer.l();
                    n0.p_2 boxModifier = n0.a_2.d(composer, fillSize);
                    N0.g_2.b.getClass();
                    N0.A_2 constructor = N0.f_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    N0.e_2 setMeasurePolicy = N0.f_2.e;
                    Z.r_2.F(composer, boxPolicy, setMeasurePolicy);
                    N0.e_2 setLocals = N0.f_2.d;
                    Z.r_2.F(composer, locals, setLocals);
                    N0.e_2 setHash = N0.f_2.f;
                    Z.r_2.w(composer, Integer.valueOf(hash), setHash);
                    N0.d_2 setHashIfNeeded = N0.f_2.g;
                    Z.r_2.B(composer, setHashIfNeeded);
                    N0.e_2 setModifier = N0.f_2.c;
                    Z.r_2.F(composer, boxModifier, setModifier);
                    z.n_2 boxScope = z.n_2.b;
                    // The image gets logoUrl, a description built from name and " logo", the
                    // modifier z.a_2.n(fillSize, 20) and scaling L0.g_2.b.
                    C2.q_2.b(liveStreamEntity.logoUrl, androidx.media3.common.util.b_2.r(new StringBuilder(), liveStreamEntity.name, " logo"), z.a_2.n(fillSize, 20), L0.g_2.b, composer, 1573248);
                    // Caption strip with a translucent background over the logo
                    n0.p_2 captionModifier = z.a_2.o(t.v_2.e(V_2.c(boxScope.d(n0.c_2.j), 1.0f), u0.s_2.b(u0.s_2.b, 0.55f), u0.z_2.b), 8, 4);
                    // A column nested inside the box, placed by boxScope.d(n0.c_2.j) at full width
                    // with padding 8 and 4. The background is u0.s_2.b at alpha 0.55 in shape
                    // u0.z_2.b.
                    z.s_2 columnPolicy = z.q_2.a(z.f_2.c, n0.c_2.o, composer, 0);
                    long j2 = composer.T;
                    int hash2 = (int) (j2 ^ (j2 >>> 32));
                    m0_2 locals2 = composer.l();
                    n0.p_2 columnModifier = n0.a_2.d(composer, captionModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    Z.r_2.F(composer, columnPolicy, setMeasurePolicy);
                    Z.r_2.F(composer, locals2, setLocals);
                    q.a_2.w(hash2, composer, setHash, composer, setHashIfNeeded);
                    Z.r_2.F(composer, columnModifier, setModifier);
                    Y0.O_2 nameStyle = ((D0_2) composer.j(E0_2.a)).l;
                    long textColor = u0.s_2.c;
                    // The channel name is drawn in color u0.s_2.c with style field l, on top of
                    // the translucent strip.
                    w0_2.b(liveStreamEntity.name, null, textColor, 0, null, null, null, 0, null, null, 0, 2, false, 1, 0, null, nameStyle, composer, 384, 3120, 55290);
                    // The first p(true) closes the caption column. The second closes the enclosing
                    // box, matching the two e0() calls in reverse order.
                    composer.p(true);
                    composer.p(true);
                    return unit;
                }
            case 4:
                AppUpdatePromptState appUpdatePromptState = (AppUpdatePromptState) value;
                if ((((Number) flags).intValue() & 3) != 2 || !composer.E()) {
                    if (appUpdatePromptState.checking) {
                        composer.a0(-288619533);
                        // While checking is true, only the d0_2.a element with size modifier 16 is
                        // drawn, and the vector image is not built.
                        d0_2.a(V_2.h(modifier, 16), 0, 2, 0, 0, composer, 390, 26);
                        composer.p(false);
                    } else {
                        A0.h_2 updateIcon;
                        composer.a0(-288504058);
                        // Build the icon once and cache it
                        if (android.support.v4.media.session.b_2.b == null) {
                            A0.f_2 builder = new A0.f_2("Filled.SystemUpdate", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
                            int fillType = A0.M_2.a;
                            u0.P_2 fill = new u0.P_2(u0.s_2.b);
                            A0.i_2 path = new A0.i_2(0);
                            path.o(17.0f, 1.01f);
                            path.m(7.0f, 1.0f);
                            path.i(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            path.u(18.0f);
                            path.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            path.l(10.0f);
                            path.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.m(19.0f, 3.0f);
                            path.i(0.0f, -1.1f, -0.9f, -1.99f, -2.0f, -1.99f);
                            path.g();
                            path.o(17.0f, 19.0f);
                            path.m(7.0f, 19.0f);
                            path.m(7.0f, 5.0f);
                            path.l(10.0f);
                            path.u(14.0f);
                            path.g();
                            path.o(16.0f, 13.0f);
                            path.l(-3.0f);
                            path.m(13.0f, 8.0f);
                            path.l(-2.0f);
                            path.u(5.0f);
                            path.m(8.0f, 13.0f);
                            path.n(4.0f, 4.0f);
                            path.n(4.0f, -4.0f);
                            path.g();
                            // Path nodes from path.a_3 are added with fill u0.s_2.b, and
                            // builder.b() then yields the stored vector.
                            A0.f_2.a(builder, path.a_3, 0, fill);
                            android.support.v4.media.session.b_2.b = builder.b();
                            updateIcon = android.support.v4.media.session.b_2.b;
                        } else {
                            updateIcon = android.support.v4.media.session.b_2.b;
                        }
                        // Drawn with a null description and size modifier 18.
                        W.E_2.a(updateIcon, null, V_2.h(modifier, 18), 0, composer, 432, 8);
                        composer.p(false);
                    }
                    return unit;
                }
                composer.V();
                return unit;
            case 5:
                LastPlayedItem lastPlayedItem = (LastPlayedItem) value;
                if ((((Number) flags).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                    return unit;
                } else {
                    // The box aligns its content with n0.c_2.h and uses the plain modifier, so its
                    // size comes from its child.
                    L0.Q_2 boxPolicy = z.j_2.d(n0.c_2.h, false);
                    long j = composer.T;
                    int hash = (int) (j ^ (j >>> 32));
                    m0_2 locals = composer.l();
                    n0.p_2 boxModifier = n0.a_2.d(composer, modifier);
                    N0.g_2.b.getClass();
                    N0.A_2 constructor = N0.f_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    Z.r_2.F(composer, boxPolicy, N0.f_2.e);
                    Z.r_2.F(composer, locals, N0.f_2.d);
                    Z.r_2.w(composer, hash, N0.f_2.f);
                    Z.r_2.B(composer, N0.f_2.g);
                    Z.r_2.F(composer, boxModifier, N0.f_2.c);
                    // Only null is tested, so any non-null artworkUrl, even an empty one, takes
                    // the image branch.
                    if (lastPlayedItem.artworkUrl != null) {
                        composer.a0(-1188103093);
                        W_2 contentScale = L0.g_2.a;
                        C2.q_2.b(lastPlayedItem.artworkUrl, null, V_2.c, contentScale, composer, 1573296);
                        composer.p(false);
                    } else {
                        A0.h_2 playIcon;
                        composer.a0(-1187784103);
                        // Build the icon once and cache it
                        if (u4.a_2.b == null) {
                            A0.f_2 builder = new A0.f_2("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
                            int fillType = A0.M_2.a;
                            u0.P_2 fill = new u0.P_2(u0.s_2.b);
                            ArrayList arrayList = new ArrayList(32);
                            arrayList.add(new A0.q_2(8.0f, 5.0f));
                            arrayList.add(new A0.C_2(14.0f));
                            arrayList.add(new A0.x_2(11.0f, -7.0f));
                            arrayList.add(A0.m_2.c);
                            A0.f_2.a(builder, arrayList, 0, fill);
                            u4.a_2.b = builder.b();
                            playIcon = u4.a_2.b;
                        } else {
                            playIcon = u4.a_2.b;
                        }
                        // The play vector takes field q_3 of the color scheme read via
                        // composer.j(W.w.a) as its color argument.
                        W.E_2.a(playIcon, null, null, ((W.u_2) composer.j(W.w.a)).q_3, composer, 48, 4);
                        composer.p(false);
                    }
                    // Closes the box opened at the start of this branch, after whichever child was
                    // emitted.
                    composer.p(true);
                    return unit;
                }
            default:
                ProgramInfo programInfo = (ProgramInfo) value;
                if ((((Number) flags).intValue() & 3) != 2 || !composer.E()) {
                    // The card's column uses the plain modifier with padding arguments 8 and 5,
                    // and children are arranged by z.f_2.c.
                    n0.p_2 padded = z.a_2.o(modifier, 8, 5);
                    z.s_2 columnPolicy = z.q_2.a(z.f_2.c, n0.c_2.o, composer, 0);
                    long j = composer.T;
                    int hash = (int) (j ^ (j >>> 32));
                    m0_2 locals = composer.l();
                    n0.p_2 columnModifier = n0.a_2.d(composer, padded);
                    N0.g_2.b.getClass();
                    N0.A_2 constructor = N0.f_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    Z.r_2.F(composer, columnPolicy, N0.f_2.e);
                    Z.r_2.F(composer, locals, N0.f_2.d);
                    Z.r_2.w(composer, hash, N0.f_2.f);
                    Z.r_2.B(composer, N0.f_2.g);
                    Z.r_2.F(composer, columnModifier, N0.f_2.c);
                    b1_2 typographyLocal = E0_2.a;
                    Y0.O_2 labelStyle = ((D0_2) composer.j(typographyLocal)).o;
                    b1_2 colorSchemeLocal = W.w.a;
                    // The "ON NOW" label uses color field j of the scheme, weight c1.k_2.i and the
                    // small style field o.
                    w0_2.b("ON NOW", null, ((W.u_2) composer.j(colorSchemeLocal)).j, 0, null, c1.k_2.i, null, 0, null, null, 0, 0, false, 0, 0, null, labelStyle, composer, 196614, 0, 65498);
                    w0_2.b(programInfo.title, null, 0, 0, null, null, null, 0, null, null, 0, 2, false, 1, 0, null, ((D0_2) composer.j(typographyLocal)).l, composer, 0, 3120, 55294);
                    // android.text.format.DateFormat with "HH:mm" gives 24-hour times in the
                    // device time zone. A programme from 19:05 to 21:30 local time reads "19:05 -
                    // 21:30".
                    String timeRange = DateFormat.format("HH:mm", programInfo.startEpochMillis).toString() + " - "
                            + DateFormat.format("HH:mm", programInfo.endEpochMillis).toString();
                    Y0.O_2 timeStyle = ((D0_2) composer.j(typographyLocal)).o;
                    // The time line takes color field q_3 at alpha 0.7.
                    w0_2.b(timeRange, null, u0.s_2.b(((W.u_2) composer.j(colorSchemeLocal)).q_3, 0.7f), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, timeStyle, composer, 0, 0, 65530);
                    // Receives the raw start and end epoch milliseconds, after the three text
                    // lines.
                    t0.b_2.c(programInfo.startEpochMillis, programInfo.endEpochMillis, composer, 0);
                    // Closes the card's column, the only node this branch opens.
                    composer.p(true);
                    return unit;
                }
                composer.V();
                return unit;
        }
    }
}
