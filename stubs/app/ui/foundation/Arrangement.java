// Stand-in for androidx.compose.foundation.layout.Arrangement under the name
// app.ui.foundation.Arrangement: spacedBy.
package app.ui.foundation;

public final class Arrangement {
    private Arrangement() {
    }

    public static Spacing spacedBy(float space) {
        return new Spacing(z.f_2.g(space).real);
    }
}
