// Stand-in for androidx.compose.ui.focus.FocusRequester under the lowered name s0.t_2: a holder of a
// real requester; a(requester) is requestFocus.
package s0;

import androidx.compose.ui.focus.FocusRequester;
import java.util.function.Supplier;

public final class t_2 implements Supplier<Object> {
    public final FocusRequester real = new FocusRequester();

    public static void a(t_2 requester) {
        requester.real.requestFocus();
    }

    @Override
    public Object get() {
        return real;
    }
}
