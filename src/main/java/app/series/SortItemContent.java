/*
 * Compose content lambda for a full-size card. A box holds an optional title image under a
 * horizontal gradient scrim, plus a column padded by 24 that stacks a header row, a subtitle, an
 * optional description and an actions row. The header row carries a back-icon button bound to
 * onSelect and, when showIndicator is set, a 20-sized indicator. The actions row holds a button
 * built from label firing onDismiss and a refresh-icon button firing onConfirm. Every layout node
 * is opened and filled in the same order, and the trailing p(true) calls close them innermost
 * first.
 */
package app.series;

import kotlin.jvm.functions.Function2;
import L0.Q_2;

import W.D0_2;
import W.E0_2;
import W.d0_2;
import W.w0_2;

import Y0.O_2;

import Z.b1_2;
import Z.m0_2;

import java.util.ArrayList;
import java.util.Arrays;

import z.S_2;
import z.V_2;

public final class SortItemContent implements Function2 {
   public final String description;
   public final String label;
   public final kotlin.jvm.functions.Function0 onConfirm;
   public final kotlin.jvm.functions.Function0 onDismiss;
   public final kotlin.jvm.functions.Function0 onSelect;
   public final boolean showIndicator;
   public final String subtitle;
   public final String title;

   public SortItemContent(String title, kotlin.jvm.functions.Function0 onSelect, boolean showIndicator, String subtitle, String description, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onConfirm, String label) {
      this.title = title;
      this.onSelect = onSelect;
      this.showIndicator = showIndicator;
      this.subtitle = subtitle;
      this.description = description;
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
      this.label = label;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Z.q_2 composer = (Z.q_2)composerArg;
      // When the low two bits of changedArg equal 2 and composer.E() returns true, only
      // composer.V() runs and nothing is emitted; any other value falls through to the full
      // layout.
      if ((((Number)changedArg).intValue() & 3) == 2 && composer.E()) {
         composer.V();
      } else {
         n0.m_2 modifier = n0.m_2.a;
         z.x_2 fillModifier = V_2.c;
         Q_2 boxPolicy = z.j_2.d(n0.c_2.d, false);
         long boxHash = composer.T;
         // Folds the 64-bit composer.T into an int by xoring its halves; for T = 0x100000002 the
         // result is 1 ^ 2 = 3. The same folding repeats for every node below.
         int boxKeyHash = (int)(boxHash ^ boxHash >>> 32);
         m0_2 boxLocals = composer.l();
         n0.p_2 boxModifier = n0.a_2.d(composer, fillModifier);
         N0.A_2 nodeFactory = N0.f_2.b;
         // Every node follows one sequence: e0, then k(nodeFactory) when composer.S is true or o0
         // otherwise, then the policy, locals, key hash and modifier setters in that order. The
         // setter objects fetched here are reused by all later nodes.
         composer.e0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }

         N0.e_2 setPolicy = N0.f_2.e;
         Z.r_2.F(composer, boxPolicy, setPolicy);
         N0.e_2 setLocals = N0.f_2.d;
         Z.r_2.F(composer, boxLocals, setLocals);
         Integer boxedKeyHash = boxKeyHash;
         N0.e_2 setKeyHash = N0.f_2.f;
         Z.r_2.w(composer, boxedKeyHash, setKeyHash);
         N0.d_2 applyKeyHash = N0.f_2.g;
         Z.r_2.B(composer, applyKeyHash);
         N0.e_2 setModifier = N0.f_2.c;
         Z.r_2.F(composer, boxModifier, setModifier);
         // The group opened here is closed by p(false) after the image block, so it brackets
         // content that exists only when title is non-null.
         composer.a0(39165480);
         String image = this.title;
         if (image != null) {
            // The title string goes in as the first argument with fillModifier, and the gradient
            // layer is emitted after it in the same box, so it lies over the image.
            C2.q_2.b(image, null, fillModifier, L0.g_2.a, composer, 1573296);
            // Horizontal scrim that fades out towards the end.
            Float startStop = 0.0F;
            long baseColor = u0.s_2.b;
            // Stops run from the base color at alpha 0.85 at position 0, through alpha 0.5 at 0.6,
            // to u0.s_2.f at 1.
            long startValue = u0.s_2.b(baseColor, 0.85F);
            u0.s_2 startColor = new u0.s_2(startValue);
            kotlin.Pair firstStop = new kotlin.Pair(startStop, startColor);
            Float middleStop = 0.6F;
            long middleValue = u0.s_2.b(baseColor, 0.5F);
            u0.s_2 middleColor = new u0.s_2(middleValue);
            kotlin.Pair secondStop = new kotlin.Pair(middleStop, middleColor);
            Float endStop = 1.0F;
            long endValue = u0.s_2.f;
            u0.s_2 endColor = new u0.s_2(endValue);
            kotlin.Pair[] colorStops = Arrays.copyOf(new kotlin.Pair[]{firstStop, secondStop, new kotlin.Pair(endStop, endColor)}, 3);
            // Each offset packs x into the high 32 bits and y into the low 32 bits as raw float
            // bits; 0.0F has bits 0, so start is 0L.
            long start = (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            // x is positive infinity, whose raw bits 0x7F800000 land in the high word, and y stays
            // 0, so the gradient runs horizontally from x = 0 to an unbounded end.
            long end = (long)Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            int colorCount = colorStops.length;
            // The pairs are split into parallel colors and stops lists of equal length and
            // matching order, with three entries each.
            ArrayList colors = new ArrayList<>(colorCount);
            for (int index = 0; index < colorCount; index++) {
               long colorValue = ((u0.s_2)colorStops[index].getSecond()).a;
               colors.add(new u0.s_2(colorValue));
            }

            int stopCount = colorStops.length;
            ArrayList stops = new ArrayList<>(stopCount);
            for (int index = 0; index < stopCount; index++) {
               stops.add(Float.valueOf(((Number)colorStops[index].getFirst()).floatValue()));
            }

            z.j_2.a(t.v_2.d(fillModifier, new u0.D_2(colors, stops, start, end, 0), null, 6), composer, 6);
         }

         composer.p(false);
         n0.p_2 paddedModifier = z.a_2.n(V_2.c, 24);
         z.b_2 columnArrangement = z.f_2.e;
         n0.f_2 startAlignment = n0.c_2.o;
         z.s_2 columnPolicy = z.q_2.a(columnArrangement, startAlignment, composer, 6);
         long columnHash = composer.T;
         int columnKeyHash = (int)(columnHash ^ columnHash >>> 32);
         m0_2 columnLocals = composer.l();
         n0.p_2 columnModifier = n0.a_2.d(composer, paddedModifier);
         composer.e0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }

         Z.r_2.F(composer, columnPolicy, setPolicy);
         Z.r_2.F(composer, columnLocals, setLocals);
         q.a_2.w(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
         Z.r_2.F(composer, columnModifier, setModifier);
         n0.g_2 centerAlignment = n0.c_2.n;
         // Spacing 10 is shared by the header row and the actions row; the text column uses 8
         // instead.
         float spacing = 10;
         S_2 headerPolicy = z.Q_2.a(z.f_2.g(spacing), centerAlignment, composer, 54);
         long headerHash = composer.T;
         int headerKeyHash = (int)(headerHash ^ headerHash >>> 32);
         m0_2 headerLocals = composer.l();
         n0.p_2 headerModifier = n0.a_2.d(composer, modifier);
         composer.e0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }

         Z.r_2.F(composer, headerPolicy, setPolicy);
         Z.r_2.F(composer, headerLocals, setLocals);
         q.a_2.w(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
         Z.r_2.F(composer, headerModifier, setModifier);
         h0.f_2 selectContent = BackRefreshIcons.backIcon;
         u3.a_2.d(this.onSelect, null, false, null, selectContent, composer, 24576, 14);
         composer.a0(-1481380645);
         // Group -1481380645 wraps the optional indicator and is closed by p(false); the p(true)
         // that follows it ends the header row node.
         if (this.showIndicator) {
            d0_2.a(V_2.h(modifier, 20), 0L, 0.0F, 0L, 0, composer, 6, 30);
         }

         composer.p(false);
         composer.p(true);
         z.s_2 textPolicy = z.q_2.a(z.f_2.g(8), startAlignment, composer, 6);
         long textHash = composer.T;
         int textKeyHash = (int)(textHash ^ textHash >>> 32);
         m0_2 textLocals = composer.l();
         n0.p_2 textModifier = n0.a_2.d(composer, modifier);
         composer.e0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }

         Z.r_2.F(composer, textPolicy, setPolicy);
         Z.r_2.F(composer, textLocals, setLocals);
         q.a_2.w(textKeyHash, composer, setKeyHash, composer, applyKeyHash);
         Z.r_2.F(composer, textModifier, setModifier);
         b1_2 typographyLocal = E0_2.a;
         O_2 subtitleStyle = ((D0_2)composer.j(typographyLocal)).d;
         long textColor = u0.s_2.c;
         c1.k_2 fontWeight = c1.k_2.i;
         w0_2.b(this.subtitle, null, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 2, 0, null, subtitleStyle, composer, 196992, 3120, 55258);
         // A description that is null, or for which A4.m_2.S0 returns true, becomes null, so the
         // details text is skipped.
         String details = this.description;
         if (details == null || A4.m_2.S0(details)) {
            details = null;
         }

         composer.a0(-1481362278);
         if (details != null) {
            O_2 detailsStyle = ((D0_2)composer.j(typographyLocal)).k;
            // Details use textColor at alpha 0.92 and the k style of the typography, rather than
            // the d style used for the subtitle.
            w0_2.b(details, null, u0.s_2.b(textColor, 0.92F), 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, detailsStyle, composer, 384, 3120, 55290);
         }

         composer.p(false);
         S_2 actionsPolicy = z.Q_2.a(z.f_2.g(spacing), n0.c_2.m, composer, 6);
         long actionsHash = composer.T;
         int actionsKeyHash = (int)(actionsHash ^ actionsHash >>> 32);
         m0_2 actionsLocals = composer.l();
         n0.p_2 actionsModifier = n0.a_2.d(composer, modifier);
         // The actions row is opened while the text column is still open, so it sits below the
         // subtitle and details inside that column.
         composer.e0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }

         Z.r_2.F(composer, actionsPolicy, setPolicy);
         Z.r_2.F(composer, actionsLocals, setLocals);
         q.a_2.w(actionsKeyHash, composer, setKeyHash, composer, applyKeyHash);
         Z.r_2.F(composer, actionsModifier, setModifier);
         // The dismiss button's content is a lambda built from label, while the confirm button
         // reuses the shared refresh icon.
         h0.f_2 dismissContent = h0.k_2.c(-1566619562, new M3.TextLambdas(this.label, 8), composer);
         u3.a_2.c(this.onDismiss, null, false, null, dismissContent, composer, 24576, 14);
         h0.f_2 confirmContent = BackRefreshIcons.refreshIcon;
         u3.a_2.d(this.onConfirm, null, false, null, confirmContent, composer, 24576, 14);
         // The four closes end the actions row, the text column, the padded column and the outer
         // box, in that order.
         composer.p(true);
         composer.p(true);
         composer.p(true);
         composer.p(true);
      }

      return kotlin.Unit.INSTANCE;
   }
}
