// Stand-in for androidx.navigation.compose's NavGraphBuilder.composable(route) { ... } under the
// lowered name nav.NavGraphUtil.addRoute: the content is the lowered destination body (a
// (AnimatedContentScope, NavBackStackEntry, Composer, Int) function).
package nav;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.util.Collections;
import kotlin.jvm.functions.Function4;

public final class NavGraphUtil {
    private NavGraphUtil() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void addRoute(NavGraphBuilder builder, String route, Function4 content) {
        NavGraphBuilderKt.composable(builder, route, Collections.emptyList(), Collections.emptyList(),
                null, null, null, null, null, content);
    }
}
