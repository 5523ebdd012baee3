/*
 * Renders one programme entry as a padded column. The column holds a row with an optional bell
 * glyph and the programme title, then a line with the start and end times joined by " - ". The
 * first invoke argument is cast to the composer and the second is read as int flags. When the
 * flags' low two bits equal 2 and E() returns true, only V() runs and nothing is emitted. The
 * column node is opened with e0() before the row and closed by the last p(true), after the row's
 * own p(true).
 */
package app.epg;

import kotlin.jvm.functions.Function2;
import W.D0_2;
import W.E0_2;
import W.w0_2;

import Z.b1_2;
import Z.m0_2;

import z.V_2;

import app.model.ProgramInfo;

public final class NotifyProgramContent implements Function2 {
    public final ProgramInfo program;
    public final boolean showBell;

    /**
     * showBell only decides whether the bell text is emitted. The title and time lines are drawn
     * either way.
     */
    public NotifyProgramContent(ProgramInfo program, boolean showBell) {
        this.program = program;
        this.showBell = showBell;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Z.q_2 composer = (Z.q_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
            n0.m_2 modifier = n0.m_2.a;
            z.x_2 fillWidth = V_2.c;
            float f = 4;
            // The column's modifier is fillWidth passed through z.a_2.o with 6 and f, where f is
            // 4.
            n0.p_2 padded = z.a_2.o(fillWidth, 6, f);
            z.s_2 columnPolicy = z.q_2.a(z.f_2.d, n0.c_2.o, composer, 6);
            long j = composer.T;
            // Folds the 64-bit T into an int by XOR-ing its high and low halves. For example,
            // 0x0000000500000003 gives 5 ^ 3 = 6. The result is later handed to setHash.
            int i = (int) (j ^ (j >>> 32));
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
            N0.e_2 setMeasurePolicy = N0.f_2.e;
            Z.r_2.F(composer, columnPolicy, setMeasurePolicy);
            N0.e_2 setLocals = N0.f_2.d;
            Z.r_2.F(composer, locals, setLocals);
            N0.e_2 setHash = N0.f_2.f;
            Z.r_2.w(composer, Integer.valueOf(i), setHash);
            N0.d_2 setHashIfNeeded = N0.f_2.g;
            Z.r_2.B(composer, setHashIfNeeded);
            N0.e_2 setModifier = N0.f_2.c;
            Z.r_2.F(composer, columnModifier, setModifier);
            n0.g_2 verticalAlignment = n0.c_2.n;
            // The row's arrangement is built from the same f = 4 used in the column's modifier
            // above, and its alignment comes from n0.c_2.n.
            z.S_2 rowPolicy = z.Q_2.a(z.f_2.g(f), verticalAlignment, composer, 54);
            long j2 = composer.T;
            i = (int) (j2 ^ (j2 >>> 32));
            m0_2 rowLocals = composer.l();
            n0.p_2 rowModifier = n0.a_2.d(composer, modifier);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            Z.r_2.F(composer, rowPolicy, setMeasurePolicy);
            Z.r_2.F(composer, rowLocals, setLocals);
            q.a_2.w(i, composer, setHash, composer, setHashIfNeeded);
            Z.r_2.F(composer, rowModifier, setModifier);
            // The a0 call and the p(false) after the if always run as a pair, whether or not the
            // bell is emitted.
            composer.a0(-1907335790);
            if (this.showBell) {
                w0_2.b("🔔", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, ((D0_2) composer.j(E0_2.a)).l, composer, 6, 0, 65534);
            }
            composer.p(false);
            ProgramInfo programInfo = this.program;
            String title = programInfo.title;
            b1_2 typographyLocal = E0_2.a;
            Y0.O_2 titleStyle = ((D0_2) composer.j(typographyLocal)).l;
            c1.k_2 fontWeight = c1.k_2.h;
            // The weight is the constant 1.0, so this check passes and the message is never
            // raised.
            if (!(1.0F > 0.0)) {
                A.a_2.a("invalid weight; must be greater than zero");
            }
            // The title gets weight 1.0, bounded through t0.k_2.e against Float.MAX_VALUE, with
            // the flag true. It is the only row child given a weight.
            z.E_2 weight = new z.E_2(t0.k_2.e(1.0f, Float.MAX_VALUE), true);
            w0_2.b(title, weight, 0, 0, null, fontWeight, null, 0, null, null, 0, 2, false, 2, 0, null, titleStyle, composer, 196608, 3120, 55260);
            // Closes the row, so the time line that follows is placed in the column under the row
            // rather than beside the title.
            composer.p(true);
            // Both ends are formatted separately by EpgScreenKt.formatTime from epoch milliseconds
            // and then concatenated with " - ".
            w0_2.b(EpgScreenKt.formatTime(programInfo.startEpochMillis) + " - " + EpgScreenKt.formatTime(programInfo.endEpochMillis), null, 0, 0, null, null, null, 0, null, null, 0, 2, false, 1, 0, null, ((D0_2) composer.j(typographyLocal)).o, composer, 0, 3120, 55294);
            // Closes the column opened first, which ends this invoke's node nesting.
            composer.p(true);
            return kotlin.Unit.INSTANCE;
        }
        composer.V();
        return kotlin.Unit.INSTANCE;
    }
}
