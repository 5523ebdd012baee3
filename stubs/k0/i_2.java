// Stand-in for Compose's SaveableStateRegistry under the lowered name k0.i_2 (shape only: the merged
// saveable kind of app.playback.DisposeTask saves it with d()).
package k0;

public interface i_2 {
    java.util.Map<String, java.util.List<Object>> d();
}
