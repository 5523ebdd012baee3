/*
 * Replays a SelectionHighlight call with the time, enabled flag, callback and flags captured at
 * construction, drawing into whichever Composer is passed in.
 */
package app.login.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.runtime.ComposeHelpers;
import app.ui.runtime.Composer;

public final class ScreenContentBinder implements Function2 {

    public final long timeMillis;
    public final boolean enabled;
    public final Function0 content;
    public final int flags;

    public ScreenContentBinder(long timeMillis, boolean enabled, Function0 content, int flags) {
        this.timeMillis = timeMillis;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // p1 must be an Integer though its value is unused; bit 1 is forced on before
        // updateChangedFlags, so stored flags of 6 go in as 7.
        int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
        ProfileScreensKt.SelectionHighlight(this.timeMillis, this.enabled, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
