/*
 * Wraps MainScreen in a composable lambda instance under a fixed key, and AppTheme draws it as its
 * content.
 */
package app.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import screens.MainScreen

/** What AppTheme draws: the app's main screen. */
object ThemeProviders {
    private val content: @Composable () -> Unit = { MainScreen() }

    @JvmField
    val CONTENT: ComposableLambda = composableLambdaInstance(1372458930, false, content)
}
