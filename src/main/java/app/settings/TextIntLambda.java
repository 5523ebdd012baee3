/*
 * Replays a single-text widget with the captured string: kind 0 calls AppHelpers.SectionHeader and
 * any other kind CursorUtil.LabelText, both with the composer and with changedFlags after its
 * lowest bit is set and it passes through Z.r_2.I.
 */
package app.settings;

import kotlin.jvm.functions.Function2;
import app.ui.util.AppHelpers;
import store.CursorUtil;

public final class TextIntLambda implements Function2 {
    public final int kind;
    public final int changedFlags;
    public final String text;

    public TextIntLambda(String text, int changedFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Z.q_2 composer = (Z.q_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = Z.r_2.I(this.changedFlags | 1);
                AppHelpers.SectionHeader(this.text, composer, changed);
                return kotlin.Unit.INSTANCE;
            }

            default: {
                Z.q_2 composer = (Z.q_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = Z.r_2.I(this.changedFlags | 1);
                CursorUtil.LabelText(this.text, composer, changed);
                return kotlin.Unit.INSTANCE;
            }

        }
    }
}
