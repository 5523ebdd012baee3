// Stand-in for androidx.compose.foundation.gestures.ContentInViewNode under the lowered name v.h_2:
// the responder of the R8-merged bring-into-view node app.session.SessionStream, which Compose never
// makes in this build (its own ContentInViewNode does the scrolling).
package v;

public final class h_2 {
    private h_2() {
    }
}
