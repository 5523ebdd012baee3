// Stand-in for androidx.navigation.NavHostController under the lowered name W1.D_2: the app's
// controller is made as this subclass (with the Compose and dialog navigators that
// rememberNavController adds), l = navigate(route, options), m = popBackStack.
package W1

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

open class D_2(context: Context) : NavHostController(context) {
    init {
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }

    fun m(): Boolean = popBackStack()

    companion object {
        /** navigate$default: the mask only says which trailing arguments were left out. */
        @JvmStatic
        fun l(controller: D_2, route: String, options: NavOptions?, mask: Int) {
            controller.navigate(route, options)
        }
    }
}
