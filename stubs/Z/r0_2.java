// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under the lowered name Z.r0_2, as
// Z.q_2.t() (endRestartGroup) returns it: the lowered code puts its re-entry lambda in d, which the
// real scope calls on recomposition (Z.ComposerImpl.t registers it).
package Z;

import kotlin.jvm.functions.Function2;

public final class r0_2 {
    public Function2<? super q_2, ? super Integer, kotlin.Unit> d;
}
