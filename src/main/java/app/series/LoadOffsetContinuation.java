/*
 * Carries the count and offset of saveWatchPosition across suspensions, along with label. Resuming
 * saves the result, sets the sign bit of label to mark a resumed call, and re-enters
 * saveWatchPosition with zero arguments and this continuation.
 */
package app.series;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link SeriesRepository#saveWatchPosition}. */
public final class LoadOffsetContinuation extends ContinuationImpl {
   public int count;
   public int label;
   public SeriesRepository loader;
   public long offset;
   public final SeriesRepository owner;
   public Object result;

   public LoadOffsetContinuation(SeriesRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.saveWatchPosition(0, 0L, this);
   }
}
