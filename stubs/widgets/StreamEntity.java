// Stand-in for androidx.compose.material3.ButtonKt under the name widgets.StreamEntity: Button with
// every parameter but onClick and content at its default (see W.f0_2.d).
package widgets;

public final class StreamEntity {
    private StreamEntity() {
    }

    public static void Button(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape,
                              Object colors, Object elevation, Object border, Object contentPadding,
                              Object interactionSource, Object content, androidx.compose.runtime.Composer composer,
                              int changed) {
        W.f0_2.d(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
                content, composer, changed);
    }
}
