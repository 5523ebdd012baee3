// Stand-in for coil.compose.SingletonAsyncImageKt under the lowered name C2.q_2: b is AsyncImage(model,
// contentDescription, modifier, contentScale), every other parameter at its default.
package C2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;

public final class q_2 {
    private static final MethodHandle ASYNC_IMAGE = Z.Forward.bind(coil.compose.SingletonAsyncImageKt.class,
            "AsyncImage-gl8XCv8", void.class, Object.class, String.class, Modifier.class, Function1.class,
            Function1.class, Alignment.class, ContentScale.class, float.class, ColorFilter.class, int.class,
            boolean.class, coil.compose.EqualityDelegate.class, Composer.class, int.class, int.class, int.class);
    /** Defaults for all but model (0), contentDescription (1), modifier (2) and contentScale (6). */
    private static final int DEFAULTS = 0b111110111000;

    private q_2() {
    }

    public static void b(Object model, String contentDescription, Object modifier, Object contentScale,
                         Composer composer, int changed) {
        try {
            // Only bit 0 of changed reaches coil, and its second changed word is 0, so every
            // argument counts as uncertain and coil compares each one itself.
            ASYNC_IMAGE.invokeExact(Z.Forward.real(model), contentDescription, (Modifier) Z.Forward.real(modifier),
                    (Function1) null, (Function1) null, (Alignment) null, (ContentScale) Z.Forward.real(contentScale),
                    0f, (ColorFilter) null, 0, false, (coil.compose.EqualityDelegate) null, composer, changed & 1, 0,
                    DEFAULTS);
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }
}
