// Stand-in for kotlin.collections.CollectionsKt.joinToString$default under the name format.ListFormatter
// (separator, prefix, postfix; no transform).
package format;

import java.util.List;

public final class ListFormatter {
    private ListFormatter() {
    }

    public static String joinToString(List<?> list, String separator, String prefix, String postfix, Object transform, int defaults) {
        return kotlin.collections.CollectionsKt.joinToString(list, separator, prefix, postfix, -1, "...", null);
    }
}
