// Stand-in for androidx.navigation.compose.DialogNavigator under the lowered name X1.q_2 (shape only:
// the merged dialog-host kind of app.playback.DisposeTask casts to it).
package X1;

public abstract class q_2 extends W1.J_2 {
}
