/*
 * Derives an initial group from the channel list when the view model has none selected yet. It
 * writes that group to selectedGroup and to the group field of uiState. invoke builds a fresh
 * instance through create so the list is kept per instance in channels, then runs invokeSuspend
 * once with Unit. The body never returns COROUTINE_SUSPENDED, so all work finishes within that
 * call. Nothing changes when a group is already set or the first channel is missing. The same
 * holds when the channel lacks an epgChannelId or the derived group is null or flagged by S0.
 */
package app.epg;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import G4.i0_2;

import java.util.List;

import app.model.LiveStreamEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResolveLogoSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only through create. invokeSuspend casts it back to a List.
     */
    public Object channels;
    public final EpgViewModel viewModel;

    public ResolveLogoSuspend(EpgViewModel epgViewModel, Continuation cVar) {
        super(2, cVar);
        this.viewModel = epgViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation cVar) {
        ResolveLogoSuspend resolveLogoSuspend = new ResolveLogoSuspend(this.viewModel, cVar);
        resolveLogoSuspend.channels = obj;
        return resolveLogoSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a Continuation and the first a List. Any other type throws
        // ClassCastException here.
        ResolveLogoSuspend resolveLogoSuspend = (ResolveLogoSuspend) create((List) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        resolveLogoSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        u3.a_2.N(obj);
        List list = (List) this.channels;
        EpgViewModel epgViewModel = this.viewModel;
        // Pick an initial group from the first channel when none is selected yet
        if (epgViewModel.selectedGroup.getValue() == null) {
            // A null result, such as for an empty list, ends the work with no state change.
            LiveStreamEntity liveStreamEntity = (LiveStreamEntity) g4.n_2.p0(list);
            if (liveStreamEntity != null) {
                String epgChannelId = liveStreamEntity.epgChannelId;
                if (epgChannelId != null) {
                    // The group is derived from the first channel's epgChannelId alone. The other
                    // channels in the list are not consulted.
                    String group = u4.a_2.G(epgChannelId);
                    if (group != null) {
                        // A group for which S0 returns true is treated like a null group and skips
                        // both writes.
                        if (A4.m_2.S0(group)) {
                            group = null;
                        }
                        if (group != null) {
                            i0_2 selectedGroup = epgViewModel.selectedGroup;
                            // selectedGroup is written first, so selectedGroup.getValue() is no
                            // longer null. Later invocations then skip the whole derivation even
                            // if the channel list changes.
                            selectedGroup.l(null, group);
                            i0_2 uiState = epgViewModel.uiState;
                            // Only the third field (group) replaces the current value, and the
                            // other fields keep their existing values.
                            EpgUiState current = (EpgUiState) uiState.getValue();
                            EpgUiState updated = current.copy(current.getLoading(), current.getError(), group, current.getQuery(), current.getDayOffset(), current.getFavoritesOnly());
                            uiState.l(null, updated);
                        }
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
