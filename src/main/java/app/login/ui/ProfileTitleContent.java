/*
 * Draws the label "Create" as the body of a composable lambda taking a composer and change flags.
 * The two shared instances differ only in the index they store, and both draw the same text.
 */
package app.login.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.material.TextKt;
import app.ui.runtime.Composer;

/**
 * The create buttons' label: TITLE_CONTENT in the new profile dialog (SwitchableContent kind 0),
 * SUBTITLE_CONTENT in the groups panel.
 */
public final class ProfileTitleContent implements Function2 {

    public static final ProfileTitleContent TITLE_CONTENT = new ProfileTitleContent(0);
    public static final ProfileTitleContent SUBTITLE_CONTENT = new ProfileTitleContent(1);
    public final int index;

    public ProfileTitleContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // When the low two bits of the flags equal 2 and the composer may skip, drawing is skipped
        // to the group's end. For example, flags 6 give 6 & 3 = 2, so the text is skipped; flags 0
        // give 0, so it is drawn.
        if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.Text("Create", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
