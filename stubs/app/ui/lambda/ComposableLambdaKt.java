// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under the name
// app.ui.lambda.ComposableLambdaKt: composableLambda is rememberComposableLambda (see h0.k_2).
package app.ui.lambda;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static h0.f_2 composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return h0.k_2.c(key, block, composer);
    }
}
