// Stand-in for androidx.compose.foundation.relocation.BringIntoViewRequesterImpl under the name
// app.session.Category (its suspend frame app.session.SuspendableCall is of the first commit):
// request(rect, continuation) is bringIntoView(rect). Nothing of the app makes a requester in this
// build; Compose's own requesters do the work.
package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class Category {
    public Object request(t0.f_2 rect, ContinuationImpl continuation) {
        throw new UnsupportedOperationException("bringIntoView of a merged Compose requester");
    }
}
