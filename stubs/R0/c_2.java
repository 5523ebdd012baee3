// Stand-in for androidx.core.view.contentcapture.ContentCaptureSessionCompat under the lowered name
// R0.c_2: the compat session for a platform session and its host view.
package R0;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import androidx.core.view.contentcapture.ContentCaptureSessionCompat;

public final class c_2 {
    public final ContentCaptureSessionCompat real;

    public c_2(ContentCaptureSession session, View host) {
        real = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, host);
    }
}
