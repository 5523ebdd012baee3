// Stand-in for androidx.navigation.NavGraphBuilder under the lowered name W1.B_2: the builder the
// graph's routes are added to (AppRouteContent casts its receiver to it), so the app's root builds
// its graph through this subclass and hands the result to NavHost.
package W1

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavigatorProvider

open class B_2(provider: NavigatorProvider, startDestination: String, route: String?) :
    NavGraphBuilder(provider, startDestination, route)
