/*
 * Holds the state of syncSeriesInfo across suspensions: index, input and the results list persist
 * in fields while label tracks the step. Resuming stores the result, flags label with its sign bit
 * and calls syncSeriesInfo again with this continuation.
 */
package app.series;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;

/** Continuation state for {@link SeriesRepository#syncSeriesInfo}. */
public final class LoadIndexedContinuation extends ContinuationImpl {
   public int index;
   public Object input;
   public int label;
   public SeriesRepository loader;
   public final SeriesRepository owner;
   public Object result;
   public ArrayList results;

   public LoadIndexedContinuation(SeriesRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.syncSeriesInfo(null, 0, this);
   }
}
