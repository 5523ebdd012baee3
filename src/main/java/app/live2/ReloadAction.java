/*
 * Provides a no-argument action that clears the view model's category selection by calling
 * selectCategory with null, then returns Unit.
 */
package app.live2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadAction implements Function0 {
    public final LiveTvViewModel viewModel;
    public final int kind;

    /**
     * kind only picks a switch branch. Every value, including ones other than 0, leads to the same
     * call.
     */
    public ReloadAction(LiveTvViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                viewModel.selectCategory((String) null);
                return Unit.INSTANCE;
            default:
                viewModel.selectCategory((String) null);
                return Unit.INSTANCE;
        }
    }
}
