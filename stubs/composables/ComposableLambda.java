// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name
// composables.ComposableLambda: the composable-lambda adapter h0.f_2.
package composables;

public final class ComposableLambda extends h0.f_2 {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
