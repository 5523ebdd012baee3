/*
 * Draws the toolbar and label content for seven fixed instances, each picked by index. Every
 * branch first checks whether the caller allows skipping. Index 0 emits a box layout node that
 * holds a close icon button. The other indices each draw a single text label through
 * MaterialIcons.icon.
 */
package app.series;

import layout.MeasurePolicy;

import node.Slot;
import node.Slots;

import material.IconButtonRenderer;
import material.MaterialIcons;

import runtime.Builder;
import runtime.BuilderOps;
import runtime.LocalMap;

import kotlin.Unit;

import ui.Alignments;
import ui.Modifier;
import ui.ModifierFactory;
import ui.ModifierHelper;
import ui.VerticalAlignment;

import kotlin.jvm.functions.Function2;

import graphics.MathUtils;

import foundation.Layouts;
import foundation.Tints;

public final class NavIconContent implements Function2 {
   public static final NavIconContent CLOSE_ICON = new NavIconContent(0);
   public static final NavIconContent BACK_ICON = new NavIconContent(1);
   public static final NavIconContent REFRESH_ICON = new NavIconContent(2);
   public static final NavIconContent AZ_LABEL = new NavIconContent(3);
   public static final NavIconContent AZ_LABEL_ALT = new NavIconContent(4);
   public static final NavIconContent FAVORITES_LABEL = new NavIconContent(5);
   public static final NavIconContent FAVORITES_LABEL_ALT = new NavIconContent(6);
   /**
    * Chooses the branch in invoke. Index 6 and any value above 6 fall into the default branch.
    */
   public final int index;

   public NavIconContent(int index) {
      this.index = index;
   }

   /**
    * p1 must be a Builder and p2 a Number. Each branch returns Unit.INSTANCE, whether it draws or
    * skips.
    */
   public final Object invoke(Object p1, Object p2) {
      switch(this.index) {
      case 0: {
         Builder builder = (Builder)p1;
         // The group is skipped only when the low two bits of p2 equal 2 and the builder agrees.
         // For example, p2 = 6 gives 6 & 3 = 2, so it may skip. p2 = 7 gives 3, so it draws.
         if ((((Number)p2).intValue() & 3) == 2 && builder.canSkip()) {
            builder.skipToGroupEnd();
         } else {
            VerticalAlignment alignment = Alignments.CenterVertically;
            ModifierFactory modifierFactory = ModifierFactory.DEFAULT;
            MeasurePolicy measurePolicy = Layouts.boxMeasure(alignment, false);
            long key = builder.key;
            // Folds the 64-bit key into an int by XOR-ing its high half into its low half. For
            // example, key 0x1_0000_0002 gives 0x1_0000_0003, which casts to 3.
            int keyHash = (int)(key ^ key >>> 32);
            LocalMap locals = builder.locals();
            Modifier modifier = ModifierHelper.build(builder, modifierFactory);
            Slot factory = Slots.SLOT_ROOT;
            // Emit the layout node that holds the close icon
            builder.startBlock();
            // On first insertion the node is created from the root slot. Otherwise the node
            // already in place is reused, so the updates below apply to it.
            if (builder.inserting) {
               builder.apply(factory);
            } else {
               builder.useNode();
            }
            // Measure policy, locals, key hash, flag and modifier are written to the node before
            // its child is emitted.
            BuilderOps.update(builder, measurePolicy, Slots.SET_MEASURE_POLICY);
            BuilderOps.update(builder, locals, Slots.SET_LOCALS);
            BuilderOps.updateInt(builder, keyHash, Slots.SET_KEY);
            BuilderOps.updateNode(builder, Slots.SET_FLAG);
            BuilderOps.update(builder, modifier, Slots.SET_MODIFIER);
            // Renders the close icon as the only child of the box, with its "Close" description
            // and a tinted modifier.
            IconButtonRenderer.render(MathUtils.closeIcon(), "Close", Tints.tint(modifierFactory, 18), 0L, builder, 432, 8);
            // Closes the node opened by startBlock above. Dropping it would leave the builder's
            // block structure unbalanced.
            builder.endNode(true);
         }
         return Unit.INSTANCE;
      }
      case 1: {
         Builder builder = (Builder)p1;
         if ((((Number)p2).intValue() & 3) == 2 && builder.canSkip()) {
            builder.skipToGroupEnd();
         } else {
            // Only the label text differs between indices 1 to 6. Every other argument is passed
            // the same way in each call.
            MaterialIcons.icon("Back", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, builder, 6, 0, 131070);
         }
         return Unit.INSTANCE;
      }
      case 2: {
         Builder builder = (Builder)p1;
         if ((((Number)p2).intValue() & 3) == 2 && builder.canSkip()) {
            builder.skipToGroupEnd();
         } else {
            MaterialIcons.icon("Refresh", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, builder, 6, 0, 131070);
         }
         return Unit.INSTANCE;
      }
      case 3: {
         Builder builder = (Builder)p1;
         if ((((Number)p2).intValue() & 3) == 2 && builder.canSkip()) {
            builder.skipToGroupEnd();
         } else {
            // Indices 3 and 4 show identical text. So do indices 5 and 6.
            MaterialIcons.icon("A\u2013Z", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, builder, 6, 0, 131070);
         }
         return Unit.INSTANCE;
      }
      case 4: {
         Builder builder = (Builder)p1;
         if ((((Number)p2).intValue() & 3) == 2 && builder.canSkip()) {
            builder.skipToGroupEnd();
         } else {
            MaterialIcons.icon("A\u2013Z", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, builder, 6, 0, 131070);
         }
         return Unit.INSTANCE;
      }
      case 5: {
         Builder builder = (Builder)p1;
         if ((((Number)p2).intValue() & 3) == 2 && builder.canSkip()) {
            builder.skipToGroupEnd();
         } else {
            MaterialIcons.icon("Favorites", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, builder, 6, 0, 131070);
         }
         return Unit.INSTANCE;
      }
      default: {
         Builder builder = (Builder)p1;
         if ((((Number)p2).intValue() & 3) == 2 && builder.canSkip()) {
            builder.skipToGroupEnd();
         } else {
            MaterialIcons.icon("Favorites", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, builder, 6, 0, 131070);
         }
         return Unit.INSTANCE;
      }
      }
   }
}
