// Stand-in for the map Dagger builds (ImmutableMap) under the lowered name T2.u0_2: the worker
// factory's map from worker class name to the provider of its factory.
package T2;

import java.util.HashMap;
import java.util.Map;

public final class u0_2 extends HashMap<String, Object> {
    public u0_2(Map<String, ?> entries) {
        super(entries);
    }
}
