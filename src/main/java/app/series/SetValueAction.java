/*
 * Zero-argument callback that stores the captured index, boxed as an Integer, into the captured
 * Y_2 through setValue and returns Unit. All four switch branches run the same statement, so the
 * variant passed to the constructor does not change the result.
 */
package app.series;

import kotlin.jvm.functions.Function0;
import Z.Y_2;

public final class SetValueAction implements Function0 {
    public final int $index;
    public final Y_2 $selectedIndex;
    public final int variant;

    public SetValueAction(int index, Y_2 selectedIndex, int variant) {
        this.variant = variant;
        this.$index = index;
        this.$selectedIndex = selectedIndex;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // For example, index 3 writes 3, and invoking again writes 3 again.
                this.$selectedIndex.setValue(Integer.valueOf(this.$index));
                return kotlin.Unit.INSTANCE;
            case 1:
                this.$selectedIndex.setValue(Integer.valueOf(this.$index));
                return kotlin.Unit.INSTANCE;
            case 2:
                this.$selectedIndex.setValue(Integer.valueOf(this.$index));
                return kotlin.Unit.INSTANCE;
            default:
                this.$selectedIndex.setValue(Integer.valueOf(this.$index));
                return kotlin.Unit.INSTANCE;
        }
    }
}
