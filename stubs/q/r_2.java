// Stand-in for Compose animation's AnimatedContentTransitionScopeImpl under the lowered name q.r_2
// (shape only: the merged animated-content kind of app.playback.DisposeTask drops a key from its
// target size map d).
package q;

public class r_2 {
    public final o.G_2 d = new o.G_2();
}
