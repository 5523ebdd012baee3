// Stand-in for the R8-merged holder app.util.MathUtils, the member the theme calls: defaultFactory
// = hilt-navigation-compose's createHiltViewModelFactory (the Hilt factory for a navigation entry,
// null for any other owner, which then uses its own default factory).
package app.util;

import androidx.compose.runtime.Composer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class MathUtils {
    private MathUtils() {
    }

    public static ViewModelProvider.Factory defaultFactory(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }
}
