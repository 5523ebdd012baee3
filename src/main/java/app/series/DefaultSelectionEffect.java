/*
 * A coroutine body that reconciles a selected Integer with a list of items. When run, it reads the
 * value held in selected; if that value is null or the g4.n_2.j0 check against items fails, it
 * stores g4.n_2.p0(items) in its place. invoke builds a fresh copy through create and runs
 * invokeSuspend at once. The body has no suspension point, so it finishes in that one call and
 * returns Unit.
 */
package app.series;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import Z.Y_2;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class DefaultSelectionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
   public final List items;
   public final Y_2 selected;

   public DefaultSelectionEffect(List items, Y_2 selected, Continuation completion) {
      super(2, completion);
      this.items = items;
      this.selected = selected;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new DefaultSelectionEffect(this.items, this.selected, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope argument is cast but not kept; the copy reuses the same items list and selected
      // holder references.
      DefaultSelectionEffect effect = (DefaultSelectionEffect)this.create((CoroutineScope)scope, (Continuation)completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      effect.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      u3.a_2.N(result);
      Y_2 state = this.selected;
      // The null test comes first, so j0 is only reached with a non-null selection.
      Integer current = (Integer)state.getValue();
      List list = this.items;
      // Falls back to the first item when nothing is selected or the selection is no longer in the list.
      if (current == null || !g4.n_2.j0(list, (Integer)state.getValue())) {
         state.setValue((Integer)g4.n_2.p0(list));
      }

      return kotlin.Unit.INSTANCE;
   }
}
