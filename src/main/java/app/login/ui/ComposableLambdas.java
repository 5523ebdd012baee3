/*
 * Builds four shared composable wrappers once, when the class loads, each pairing a distinct
 * integer key with one fixed content function and the same false flag.
 */
package app.login.ui;

import app.ui.lambda.ComposableLambda;

public abstract class ComposableLambdas {

    public static final ComposableLambda SMALL_CONTENT;
    public static final ComposableLambda MEDIUM_CONTENT;
    public static final ComposableLambda LARGE_CONTENT;
    public static final ComposableLambda EXTRA_CONTENT;

    static {
        // SMALL and MEDIUM wrap ProfileTitleContent's title and subtitle, while LARGE and EXTRA
        // wrap ProfileNameContent's "New profile" and "Name" texts.
        SMALL_CONTENT =
                new ComposableLambda(594004700, ProfileTitleContent.TITLE_CONTENT, false);
        MEDIUM_CONTENT =
                new ComposableLambda(
                        -729174246, ProfileTitleContent.SUBTITLE_CONTENT, false);
        LARGE_CONTENT =
                new ComposableLambda(
                        -1182429899, ProfileNameContent.PREVIEW_CONTENT, false);
        EXTRA_CONTENT =
                new ComposableLambda(
                        499944132, ProfileNameContent.NAME_CONTENT, false);
    }
}
