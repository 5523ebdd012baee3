// Stand-in for Compose UI's scroll-capture scroller (androidx.compose.ui.scrollcapture.RelativeScroller,
// internal) under the name app.ui.core.ScaleAnimator: animate is its suspend scrollTo, which this build
// doesn't have (it throws; nothing of the app calls it).
package app.ui.core;

import kotlin.coroutines.Continuation;

public final class ScaleAnimator {
    public Object animate(float offset, Continuation<?> continuation) {
        throw new UnsupportedOperationException("Compose UI's scroll capture is not in this build");
    }
}
