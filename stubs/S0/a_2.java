// Stand-in for androidx.compose.foundation.relocation.BringIntoViewParent under the lowered name
// S0.a_2: m is bringChildIntoView(childCoordinates, boundsProvider). Only the R8-merged
// bring-into-view node app.session.SessionStream implements it; Compose runs its own in this build.
package S0;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface a_2 {
    Object m(N0.f0_2 childCoordinates, H0.d_2 boundsProvider, ContinuationImpl continuation);
}
