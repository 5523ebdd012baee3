/*
 * Replays one of three option widgets with the same text, enabled flag and click action: kind 0
 * calls AppHelpers.PlayerOption, kind 1 CursorUtil.OptionButton, and any other kind
 * OptionWidgets.SelectableOption. Each branch unboxes and discards the Integer argument, then
 * passes the captured changedFlags, with its lowest bit set, through Z.r_2.I.
 */
package app.settings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.ui.util.AppHelpers;
import store.CursorUtil;
import widgets.OptionWidgets;

public final class TextActionLambda implements Function2 {
    /**
     * invoke never calls this action itself; it only hands it to whichever widget kind selects.
     */
    public final Function0 action;
    public final int kind;
    public final int changedFlags;
    public final boolean enabled;
    public final String text;

    public TextActionLambda(String text, boolean enabled, Function0 action, int changedFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.enabled = enabled;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Z.q_2 composer = (Z.q_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = Z.r_2.I(this.changedFlags | 1);
                AppHelpers.PlayerOption(this.text, this.enabled, this.action, composer, changed);
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                Z.q_2 composer = (Z.q_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = Z.r_2.I(this.changedFlags | 1);
                CursorUtil.OptionButton(this.text, this.enabled, this.action, composer, changed);
                return kotlin.Unit.INSTANCE;
            }

            // Kinds 2 and above, and negative kinds, all take this branch.
            default: {
                Z.q_2 composer = (Z.q_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = Z.r_2.I(this.changedFlags | 1);
                OptionWidgets.SelectableOption(this.text, this.enabled, this.action, composer, changed);
                return kotlin.Unit.INSTANCE;
            }

        }
    }
}
