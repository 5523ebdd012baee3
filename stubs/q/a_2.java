// Stand-in for compose-ui parts R8 merged under the lowered name q.a_2: w is the outlined tail of a
// layout node's setters (set the compound key hash, then reconcile with block).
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
}
