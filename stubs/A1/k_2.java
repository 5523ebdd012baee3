// Stand-in for androidx.core's ViewCompat shims R8 merged under the lowered name A1.k_2: f marks a
// view as important for content capture (API 30).
package A1;

import android.view.View;

public final class k_2 {
    private k_2() {
    }

    public static void f(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
