// Stand-in for the app's programme progress bar, which R8 merged into t0.b_2: c(start, end) draws,
// as material3's LinearProgressIndicator, how much of the programme from start to end (epoch
// milliseconds) has run by now.
package t0;

import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;

public final class b_2 {
    private static final MethodHandle LINEAR = Z.Forward.bind(androidx.compose.material3.ProgressIndicatorKt.class,
            "LinearProgressIndicator-_5eSR-E", void.class, kotlin.jvm.functions.Function0.class,
            androidx.compose.ui.Modifier.class, long.class, long.class, int.class, Composer.class, int.class, int.class);

    private b_2() {
    }

    public static void c(long start, long end, Composer composer, int changed) {
        float progress = end > start ? Math.max(0f, Math.min(1f, (System.currentTimeMillis() - start) / (float) (end - start))) : 0f;
        kotlin.jvm.functions.Function0<Float> value = () -> progress;
        try {
            LINEAR.invokeExact(value, (androidx.compose.ui.Modifier) null, 0L, 0L, 0, composer, 0, 0b11110);
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }
}
