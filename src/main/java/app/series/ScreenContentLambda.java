/*
 * Adapts EpisodeListUi.episodeList to a two-argument composable callback. It forwards the captured
 * series, items, flags, callbacks and modifier, together with the builder passed in at call time.
 */
package app.series;

import app.model.SeriesEntity;

import app.episodes.ui.EpisodeListUi;

import ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.Builder;
import runtime.BuilderOps;

import java.util.List;

public final class ScreenContentLambda implements Function2 {
   public final SeriesEntity model;
   public final List items;
   public final boolean visible;
   public final Function1 onClick;
   public final Function0 onBack;
   public final Modifier modifier;
   public final boolean expanded;
   public final int index;

   public ScreenContentLambda(SeriesEntity model, List items, boolean visible, Function1 onClick, Function0 onBack, Modifier modifier, boolean expanded, int index) {
      this.model = model;
      this.items = items;
      this.visible = visible;
      this.onClick = onClick;
      this.onBack = onBack;
      this.modifier = modifier;
      this.expanded = expanded;
      this.index = index;
   }

   public final Object invoke(Object p1, Object p2) {
      Builder builder = (Builder)p1;
      // Forces the lowest bit of index on before conversion. For example, index 6 becomes 7, while
      // index 7 stays 7.
      int changed = BuilderOps.changedBits(this.index | 1);
      // All captured values are forwarded unchanged. Only the builder and the changed bits come
      // from the current call.
      EpisodeListUi.episodeList(this.model, this.items, this.visible, this.onClick, this.onBack, this.modifier, this.expanded, builder, changed);
      return Unit.INSTANCE;
   }
}
