/*
 * Provides two fixed composable text contents chosen by index: 0 draws "New profile" and any other
 * index draws "Name". Each call takes a Composer and an Integer of changed flags and returns Unit,
 * and both shared instances are built when the class loads.
 */
package app.login.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.material.TextKt;
import app.ui.runtime.Composer;

public final class ProfileNameContent implements Function2 {

    public static final ProfileNameContent PREVIEW_CONTENT = new ProfileNameContent(0);
    public static final ProfileNameContent NAME_CONTENT = new ProfileNameContent(1);
    /**
     * Only 0 is special; every other value falls to the "Name" branch.
     */
    public final int index;

    public ProfileNameContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.index) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    // Draws unless the low two flag bits equal 2 and the composer is skipping:
                    // flags 2 with isSkipping true skip, while flags 3 give 3 & 3 = 3 and always
                    // draw.
                    if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Apart from the string, the argument list is identical in both branches,
                        // so the two texts differ only in wording.
                        TextKt.Text(
                                "New profile",
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                null,
                                composer,
                                6,
                                0,
                                131070);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    // Any index but 0 lands here, so an instance built with 5 also draws "Name";
                    // p1 must be a Number or the cast throws.
                    if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.Text(
                                "Name",
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                null,
                                composer,
                                6,
                                0,
                                131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
