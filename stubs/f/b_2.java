// Stand-in for androidx.activity.contextaware.OnContextAvailableListener under the lowered name
// f.b_2: a(activity) is its onContextAvailable, which the activity calls from onCreate with itself.
package f;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public interface b_2 extends OnContextAvailableListener {
    void a(d.l_2 context);

    @Override
    default void onContextAvailable(Context context) {
        a((d.l_2) context);
    }
}
