/*
 * Emits, into the given composer, a column node holding a title text followed by a row node with
 * one button per sleep-timer option. Both nodes are set up with the same sequence: fold the key
 * hash, read composer.l(), create or reuse the node, then apply the measure policy, local map, key
 * hash and modifier. Each option's label and callback are derived from its minute value. onSelect
 * is never called while the content is built; it is only wrapped in the buttons' callbacks.
 */
package app.playback;

import W.D0_2;
import W.E0_2;
import W.w0_2;
import Z.m0_2;
import app.di.CoroutineUtils;
import app.epg.IndexedCallback;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Sleep-timer picker: a titled column with one button per entry of
 * PlayerUi.sleepTimerOptions, where the entry equal to selectedMinutes gets the primary
 * button.
 */
public final class SleepTimerContent implements Function2 {
    /**
     * Compared by value with each option. If no option equals it, every button takes the secondary
     * path and none is highlighted.
     */
    public final int selectedMinutes;
    public final Function1 onSelect;

    public SleepTimerContent(int selectedMinutes, Function1 onSelect) {
        this.selectedMinutes = selectedMinutes;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Z.q_2 composer = (Z.q_2) obj;
        // When the low two bits of the second argument equal 2 and composer.E() is true, the whole
        // body is replaced by composer.V().
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            n0.m_2 companion = n0.m_2.a;
            n0.p_2 padding = z.a_2.o(companion, 12, 8);
            // The same spacing of 6 is used for the column and for the row.
            float spacing = 6;
            z.s_2 columnPolicy = z.q_2.a(z.f_2.g(spacing), n0.c_2.o, composer, 6);
            long keyHash = composer.T;
            // Folds the 64-bit key hash into an int by XORing its high and low halves. Example:
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            m0_2 localMap = composer.l();
            n0.p_2 materialized = n0.a_2.d(composer, padding);
            N0.g_2.b.getClass();
            N0.A_2 factory = N0.f_2.b;
            composer.e0();
            // composer.S chooses between creating the node with the factory and calling o0(); the
            // node setup calls that follow run in both cases.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            N0.e_2 setMeasurePolicy = N0.f_2.e;
            Z.r_2.F(composer, columnPolicy, setMeasurePolicy);
            N0.e_2 setLocalMap = N0.f_2.d;
            Z.r_2.F(composer, localMap, setLocalMap);
            Integer keyHashValue = compositeKeyHash;
            N0.e_2 setKeyHash = N0.f_2.f;
            Z.r_2.w(composer, keyHashValue, setKeyHash);
            N0.d_2 applyNode = N0.f_2.g;
            Z.r_2.B(composer, applyNode);
            N0.e_2 setModifier = N0.f_2.c;
            Z.r_2.F(composer, materialized, setModifier);
            Y0.O_2 titleStyle = ((D0_2) composer.j(E0_2.a)).n;
            // The third argument is what sets this call's mask to 65530 instead of 131070: 65530
            // clears bits 0 and 2 and the top bit 16, matching the text, third and style arguments
            // supplied here.
            w0_2.b("Sleep timer", null, u0.s_2.b(u0.s_2.c, 0.85f), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 390, 0, 65530);
            z.S_2 rowPolicy = z.Q_2.a(z.f_2.g(spacing), n0.c_2.m, composer, 6);
            long rowKeyHash = composer.T;
            int rowCompositeKeyHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            m0_2 rowLocalMap = composer.l();
            n0.p_2 rowMaterialized = n0.a_2.d(composer, companion);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            Z.r_2.F(composer, rowPolicy, setMeasurePolicy);
            Z.r_2.F(composer, rowLocalMap, setLocalMap);
            // This single call covers the key-hash and node-apply steps that the column performs
            // with separate Z.r_2.w and Z.r_2.B calls.
            q.a_2.w(rowCompositeKeyHash, composer, setKeyHash, composer, applyNode);
            Z.r_2.F(composer, rowMaterialized, setModifier);
            composer.a0(-1623604856);
            Iterator iterator = PlayerUi.sleepTimerOptions.iterator();
            while (iterator.hasNext()) {
                int minutes = ((Number) iterator.next()).intValue();
                String label;
                // Example: 0 gives "Off" and 30 gives "30m".
                if (minutes == 0) {
                    label = "Off";
                } else {
                    label = minutes + "m";
                }
                Object empty = Z.l_2.a;
                int selected = this.selectedMinutes;
                Function1 function1 = this.onSelect;
                // The current choice is drawn with the highlighted button.
                if (minutes == selected) {
                    composer.a0(211056891);
                    composer.a0(283904586);
                    // The | operator does not short-circuit, so both composer checks run on every
                    // pass. A new IndexedCallback is stored with l0 when either check is true or
                    // when P() returns the Z.l_2.a sentinel; otherwise the stored callback is
                    // reused.
                    boolean changed = composer.f(function1) | composer.d(minutes);
                    Object rememberedValue = composer.P();
                    if (changed || rememberedValue == empty) {
                        // Tag 1 marks the selected option's callback and tag 2 the others.
                        // TitledContent kinds 0 and 1 supply the matching labels.
                        rememberedValue = new IndexedCallback(minutes, 1, function1);
                        composer.l0(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;
                    composer.p(false);
                    CoroutineUtils.primaryButton(action, null, false, null, h0.k_2.c(1056686399, new TitledContent(label, 0), composer), composer, 24576, 14);
                    composer.p(false);
                    // Skips the secondary-button code, so each option emits exactly one button.
                    continue;
                }
                composer.a0(211175993);
                composer.a0(283908490);
                boolean changed2 = composer.f(function1) | composer.d(minutes);
                Object rememberedValue2 = composer.P();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new IndexedCallback(minutes, 2, function1);
                    composer.l0(rememberedValue2);
                }
                Function0 action2 = (Function0) rememberedValue2;
                composer.p(false);
                CoroutineUtils.secondaryButton(action2, null, false, null, h0.k_2.c(-1640661674, new TitledContent(label, 1), composer), composer, 24576, 14);
                composer.p(false);
            }
            // Three calls follow the loop, and none of them runs on the early path taken by V().
            composer.p(false);
            composer.p(true);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
