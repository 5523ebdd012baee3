// Stand-in for androidx.compose.runtime.Composer.Companion under the name runtime.ComposerEmpty: Empty
// is the real empty-slot sentinel.
package runtime;

public final class ComposerEmpty {
    public static final Object Empty = Z.l_2.a;

    private ComposerEmpty() {
    }
}
