package lists;

import java.util.Collection;
import java.util.List;

/** Stand-in for kotlin.collections.CollectionsKt (plus) under the name lists.CollectionUtils. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List concat(Collection first, Iterable second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }
}
