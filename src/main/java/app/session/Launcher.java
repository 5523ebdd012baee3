/*
 * Attaches a BackendUrlBuilder for the given category to the modifier through its b method and
 * returns the result.
 */
package app.session;

import n0.p_2;

public abstract class Launcher {
    public static final p_2 launch(p_2 modifier, Category category) {
        return modifier.b(new BackendUrlBuilder(category));
    }
}
