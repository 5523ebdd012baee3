/*
 * Holds the nine arguments of one AppHelpers.ProfileSettingsContent call and repeats that call
 * with the same values each time it is invoked with a composer and an Integer.
 */
package app.settings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.model.ProfileEntity;
import app.ui.util.AppHelpers;
import java.util.List;

public final class SettingsRowLambda implements Function2 {
    public final int changedFlags;
    public final Function1 callback;
    public final ProfileEntity item;
    public final List items;
    public final String label;
    public final Function0 trailingActionSection;
    public final Function0 iconSection;
    public final Function0 labelSection;
    public final Function0 subtitleSlot;

    /**
     * Constructor parameters come in the same order as the arguments to ProfileSettingsContent, so
     * adding or moving one means changing both lists together.
     */
    public SettingsRowLambda(Function0 iconSection, Function0 labelSection, Function0 subtitleSlot, Function0 trailingActionSection, String label, List items, ProfileEntity item, Function1 callback, int changedFlags) {
        this.iconSection = iconSection;
        this.labelSection = labelSection;
        this.subtitleSlot = subtitleSlot;
        this.trailingActionSection = trailingActionSection;
        this.label = label;
        this.items = items;
        this.item = item;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.q_2 composer = (Z.q_2) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit is set before Z.r_2.I: a captured 8 becomes 9, and a captured 9 stays 9.
        int changed = Z.r_2.I(this.changedFlags | 1);
        AppHelpers.ProfileSettingsContent(this.iconSection, this.labelSection, this.subtitleSlot, this.trailingActionSection, this.label, this.items, this.item, this.callback, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
