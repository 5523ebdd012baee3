// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name
// app.ui.lambda.ComposableLambda: the composable-lambda adapter h0.f_2.
package app.ui.lambda;

public final class ComposableLambda extends h0.f_2 {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
