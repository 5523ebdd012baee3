// Stand-in for compose parts R8 merged under the lowered name q.a_2: w and t are the outlined tail of
// a layout node's setters (set the compound key hash, then reconcile with block); s makes a
// MutableInteractionSource and remembers it; x is the merged call the bound reference of
// app.vod.ActionReferenceDispatcher kind 25 makes, which only R8-merged library code builds (none in
// this build).
package q;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    private a_2() {
    }

    public static void w(int hash, Composer composer, Function2 setter, Composer sameComposer, Function1 block) {
        Z.r_2.w(composer, hash, setter);
        Z.r_2.B(sameComposer, block);
    }

    public static void t(int hash, Composer composer, Function2 setter, Composer sameComposer, Function1 block) {
        w(hash, composer, setter, sameComposer, block);
    }

    public static x.l_2 s(Composer composer) {
        x.l_2 source = new x.l_2(androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource());
        composer.updateRememberedValue(source);
        return source;
    }

    public static Object x(Object value) {
        throw new UnsupportedOperationException("merged library call");
    }
}
