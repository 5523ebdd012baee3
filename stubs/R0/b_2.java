// Stand-in for androidx.core's ViewCompat content-capture shim under the lowered name R0.b_2: a is
// the view's content capture session (API 29), or null.
package R0;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class b_2 {
    private b_2() {
    }

    public static ContentCaptureSession a(View view) {
        return view.getContentCaptureSession();
    }
}
