/*
 * Keeps the locals of syncSeriesCategories alive between suspensions. The generic slots, the
 * iterator, the current SeriesStream and the collected results live in fields, and label records
 * the step to continue from. On resume it stores the result and re-enters syncSeriesCategories
 * with itself.
 */
package app.series;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Collection;
import java.util.Iterator;

/** Continuation state for {@link SeriesRepository#syncSeriesCategories}. */
public final class LoadContinuation extends ContinuationImpl {
   public Object first;
   public Object second;
   public Object third;
   public Object fourth;
   public Object fifth;
   public Object sixth;
   public Iterator iterator;
   public xtream.model.SeriesStream current;
   public Collection collected;
   public int label;
   public SeriesRepository loader;
   public final SeriesRepository owner;
   public Object result;

   public LoadContinuation(SeriesRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this as a resumed call, so the state machine reuses this object
      // and its saved fields instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return this.owner.syncSeriesCategories(null, this);
   }
}
