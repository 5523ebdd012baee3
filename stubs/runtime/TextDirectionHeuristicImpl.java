// Stand-in for androidx.core.text.TextDirectionHeuristicsCompat's heuristic (algorithm, default
// direction) under the name runtime.TextDirectionHeuristicImpl: isRtl hands on to the library's
// heuristic of that kind (LTR, RTL, FIRSTSTRONG_LTR or FIRSTSTRONG_RTL).
package runtime;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;

public final class TextDirectionHeuristicImpl {
    private final TextDirectionHeuristicCompat real;

    public TextDirectionHeuristicImpl(text.Category algorithm, boolean defaultIsRtl) {
        if (algorithm == null) {
            real = defaultIsRtl ? TextDirectionHeuristicsCompat.RTL : TextDirectionHeuristicsCompat.LTR;
        } else {
            real = defaultIsRtl ? TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL : TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
        }
    }

    public boolean isRtl(CharSequence text, int length) {
        return real.isRtl(text, 0, length);
    }
}
