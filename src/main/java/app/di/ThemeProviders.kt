package app.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth.AuthViewModel
import app.home.AppViewModel
import app.update.UpdateViewModel

/** What AppTheme draws: the app's root with the activity's ViewModels. */
object ThemeProviders {
    private val content: @Composable () -> Unit = {
        val authViewModel: AuthViewModel = hiltViewModel()
        val appViewModel: AppViewModel = hiltViewModel()
        val updateViewModel: UpdateViewModel = hiltViewModel()
        o2.E_2.g(authViewModel, appViewModel, updateViewModel)
    }

    @JvmField
    val CONTENT: ComposableLambda = composableLambdaInstance(1372458930, false, content)
}
