// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under the lowered name h0.k_2:
// c(key, block, composer) is rememberComposableLambda, the lowered block behind the adapter h0.f_2.
package h0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class k_2 {
    private k_2() {
    }

    public static f_2 c(int key, Object block, Composer composer) {
        return new f_2(ComposableLambdaKt.rememberComposableLambda(key, true, f_2.adapt(block), composer, 0), block);
    }
}
