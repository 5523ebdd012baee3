/*
 * Runs a three-argument coroutine body that returns viewModel.filterHidden applied to a list. The
 * call uses the AppSettings values parentalControlsEnabled, parentalUnlocked and
 * hiddenCategoryIds. invoke builds a fresh instance with the matching label and the same view
 * model, stores both arguments in items and state, and runs invokeSuspend at once with Unit.
 * Nothing here suspends, so the value from filterHidden is returned directly. The three label
 * branches do the same work.
 */
package app.live2;

import app.settings.AppSettings;

import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class LoadGroupsContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * label is fixed by whoever creates the instance. Any value other than 0 or 1 behaves like 2,
     * and invoke passes 2 to the new instance in that case.
     */
    public final int label;
    public final LiveTvViewModel viewModel;
    /**
     * items and state are filled in only on instances built by invoke. On an instance made
     * directly with the constructor, state is null and the field reads in invokeSuspend throw
     * NullPointerException.
     */
    public List items;
    public AppSettings state;

    public LoadGroupsContinuation(int label, Continuation p, LiveTvViewModel viewModel) {
        // The arity of 3 matches Function3, and the continuation passed in becomes the completion
        // for SuspendLambda.
        super(3, p);
        this.label = label;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object items, Object state, Object continuation) {
        final int label = this.label;
        Continuation continuation1 = (Continuation) continuation;
        switch (label) {
            case 0: {
                LoadGroupsContinuation loadGroups =
                        new LoadGroupsContinuation(0, continuation1, this.viewModel);
                // The casts throw ClassCastException when the first argument is not a List or the
                // second is not AppSettings. A null argument passes the cast.
                loadGroups.items = (List) items;
                loadGroups.state = (AppSettings) state;
                Unit result = Unit.INSTANCE;
                return loadGroups.invokeSuspend(result);
            }
            case 1: {
                LoadGroupsContinuation cont = new LoadGroupsContinuation(1, continuation1, this.viewModel);
                cont.items = (List) items;
                cont.state = (AppSettings) state;
                return cont.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                LoadGroupsContinuation cont = new LoadGroupsContinuation(2, continuation1, this.viewModel);
                cont.items = (List) items;
                cont.state = (AppSettings) state;
                return cont.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        LiveTvViewModel viewModel = this.viewModel;
        switch (label) {
            case 0: {
                Object p = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows only when p1 holds a failed Result. invoke always passes
                // Unit, so it returns normally on that path.
                ResultKt.throwOnFailure(p1);
                List items = this.items;
                AppSettings state = this.state;
                // state must be non-null here. parentalControlsEnabled, parentalUnlocked and hiddenCategoryIds are read in that
                // order and passed straight to filterHidden.
                boolean hideAdult = state.parentalControlsEnabled;
                boolean hideEmpty = state.parentalUnlocked;
                Set hiddenIds = state.hiddenCategoryIds;
                // filterHidden receives the stored list unchanged, and its return value goes back
                // through invoke to the caller.
                return viewModel.filterHidden(items,
                        hideAdult, hideEmpty, hiddenIds);
            }
            case 1: {
                Object p = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(p1);
                List it = this.items;
                AppSettings s = this.state;
                boolean ha = s.parentalControlsEnabled;
                boolean he = s.parentalUnlocked;
                Set hi = s.hiddenCategoryIds;
                return viewModel.filterHidden(it, ha, he, hi);
            }
            default: {
                Object p = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(p1);
                // The default branch reads each of the three fields directly from this.state, so a
                // null state throws before filterHidden runs.
                return viewModel.filterHidden(this.items,
                        this.state.parentalControlsEnabled, this.state.parentalUnlocked,
                        this.state.hiddenCategoryIds);
            }
        }
    }
}
