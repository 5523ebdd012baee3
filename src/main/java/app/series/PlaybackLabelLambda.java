/*
 * Draws episode playback labels for a single Episode, with the variant chosen by index. Index 0
 * shows a padded, ellipsized season and episode label styled with the theme colors read from the
 * builder. The other indices show a Resume or Play label chosen by the episode's resume position.
 */
package app.series;

import material.LocalThemeData;
import material.MaterialIcons;
import material.ThemeData;

import style.Tint;

import runtime.Builder;

import text.EllipsisOverflow;

import app.model.Episode;

import ui.Modifier;
import ui.ModifierFactory;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import foundation.Paddings;

public final class PlaybackLabelLambda implements Function2 {
   /**
    * Index 0 draws the season and episode label. Index 1 and any higher value draw the Resume or
    * Play text.
    */
   public final int index;
   public final Episode item;

   public PlaybackLabelLambda(Episode item, int index) {
      this.index = index;
      this.item = item;
   }

   public final Object invoke(Object p1, Object p2) {
      switch(this.index) {
      case 0: {
         Builder builder = (Builder)p1;
         // Skips only when the low two bits of p2 are 2 and the builder permits it. For example, 2
         // & 3 = 2 skips, while 1 & 3 = 1 draws.
         if ((((Number)p2).intValue() & 3) == 2 && builder.canSkip()) {
            builder.skipToGroupEnd();
         } else {
            Episode episode = this.item;
            // The season number and episode number are combined with the "S" and " · E" pieces to
            // form the label text.
            String label = androidx.media3.common.util.b_2.t("S", episode.seasonNumber, " \u00b7 E").append(episode.episodeNumber).toString();
            Modifier modifier = Paddings.padding(ModifierFactory.DEFAULT, 8, 3);
            // Reads the current theme through the builder, so the label takes the colors of
            // whatever theme is in effect where it is drawn.
            Tint style = ((ThemeData)builder.consume(LocalThemeData.DEFAULT)).colors;
            // Padding is 8 and 3, and overflowing text ends in an ellipsis.
            MaterialIcons.icon(label, modifier, 0L, 0L, null, EllipsisOverflow.ELLIPSIS, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, builder, 196656, 0, 65500);
         }

         return Unit.INSTANCE;
      }
      case 1: {
         Builder builder = (Builder)p1;
         if ((((Number)p2).intValue() & 3) == 2 && builder.canSkip()) {
            builder.skipToGroupEnd();
         } else {
            // Shows Resume only when resumePositionMs is positive. Zero or a negative value shows Play.
            MaterialIcons.icon(this.item.resumePositionMs > 0L ? "Resume" : "Play", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, builder, 0, 0, 131070);
         }

         return Unit.INSTANCE;
      }
      // Same output as index 1, so every index other than 0 renders Resume or Play.
      default: {
         Builder builder = (Builder)p1;
         if ((((Number)p2).intValue() & 3) == 2 && builder.canSkip()) {
            builder.skipToGroupEnd();
         } else {
            MaterialIcons.icon(this.item.resumePositionMs > 0L ? "Resume" : "Play", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, builder, 0, 0, 131070);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
