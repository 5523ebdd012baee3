// Stand-in for androidx.compose.ui.Alignment.Companion under the name app.ui.modifier.Alignment: START
// is Alignment.Start.
package app.ui.modifier;

public final class Alignment {
    public static final n0.f_2 START = n0.c_2.o;

    private Alignment() {
    }
}
