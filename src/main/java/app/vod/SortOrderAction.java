/*
 * Zero-argument action that sets the sort state on its VodViewModel. Kinds 0 and 1 select
 * SyncState.ALPHABETICAL; kind 2 and every other kind select SyncState.RATING. Each call returns
 * Unit.
 */
package app.vod;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SortOrderAction implements Function0 {
    public final VodViewModel owner;
    public final int kind;

    public SortOrderAction(VodViewModel vodViewModel, int kind) {
        this.kind = kind;
        this.owner = vodViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                owner.setSyncState(SyncState.ALPHABETICAL);
                return Unit.INSTANCE;
            case 1:
                owner.setSyncState(SyncState.ALPHABETICAL);
                return Unit.INSTANCE;
            case 2:
                owner.setSyncState(SyncState.RATING);
                return Unit.INSTANCE;
            // Any kind outside 0–2, including negative values, lands here.
            default:
                owner.setSyncState(SyncState.RATING);
                return Unit.INSTANCE;
        }
    }
}
