// Stand-in for androidx.compose.runtime.Composer.Companion under the name app.ui.runtime.ComposerConstants: EMPTY
// is the real empty-slot sentinel.
package app.ui.runtime;

public final class ComposerConstants {
    public static final Object EMPTY = Z.l_2.a;

    private ComposerConstants() {
    }
}
