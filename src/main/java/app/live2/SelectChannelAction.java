/*
 * Provides a no-argument action bound to one GroupEntity and a LiveTvViewModel. Invoking it reads
 * the entity's id and hands it to selectGroup, then returns Unit.
 */
package app.live2;

import app.model.GroupEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectChannelAction implements Function0 {
    public final LiveTvViewModel viewModel;
    /**
     * selection must be non-null by the time invoke runs, because reading its id dereferences it.
     */
    public final GroupEntity selection;
    public final int kind;

    /**
     * kind is stored only to choose a switch branch, and both branches make the same call.
     */
    public SelectChannelAction(LiveTvViewModel viewModel, GroupEntity selection, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.selection = selection;
    }

    @Override
    public Object invoke() {
        // Either kind selects the group with the selection's id. That Long is passed as it is,
        // null included.
        switch (kind) {
            case 0: {
                Long it = this.selection.id;
                viewModel.selectGroup(it);
                return Unit.INSTANCE;
            }
            default: {
                Long it = this.selection.id;
                viewModel.selectGroup(it);
                return Unit.INSTANCE;
            }
        }
    }
}
