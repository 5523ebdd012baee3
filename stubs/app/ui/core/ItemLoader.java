// Stand-in for Compose UI's scroll-capture callback (androidx.compose.ui.scrollcapture
// .ComposeScrollCaptureCallback, internal) under the name app.ui.core.ItemLoader: load is its suspend
// image request, which this build doesn't have (it throws; nothing of the app calls it).
package app.ui.core;

import kotlin.coroutines.Continuation;

public final class ItemLoader {
    public static Object load(ItemLoader owner, Object session, Object captureArea, Continuation<?> continuation) {
        throw new UnsupportedOperationException("Compose UI's scroll capture is not in this build");
    }
}
