/*
 * Provides a no-argument action that switches the shared tab holder and clears the matching
 * selection. Kind 0 writes "category" and calls selectCategory with null. Any other kind writes
 * "group" and calls selectGroup with null.
 */
package app.live2;

import Z.Y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectTabAction implements Function0 {
    public final LiveTvViewModel viewModel;
    public final Y_2 selectedTab;
    public final int kind;

    /**
     * The holder is shared with the creator, so the value written by setValue is visible to
     * everything that reads the same holder.
     */
    public SelectTabAction(LiveTvViewModel viewModel, Y_2 selectedTab, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.selectedTab = selectedTab;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                selectedTab.setValue("category");
                viewModel.selectCategory((String) null);
                return Unit.INSTANCE;
            default:
                selectedTab.setValue("group");
                viewModel.selectGroup((Long) null);
                return Unit.INSTANCE;
        }
    }
}
