// Stand-in for androidx.navigation.Navigator under the lowered name W1.J_2: b() is its navigator
// state, whose b(entry) marks an entry's transition complete. Only the merged dialog-host kind of
// app.playback.DisposeTask calls them, and no merged dialog host runs in this build.
package W1;

public abstract class J_2 {
    public abstract State b();

    public interface State {
        void b(androidx.navigation.NavBackStackEntry entry);
    }
}
