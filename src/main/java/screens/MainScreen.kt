package screens

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth.AuthViewModel
import app.home.AppViewModel
import app.update.UpdateViewModel

/** The app's main screen: its root with the activity's view models. */
@Composable
fun MainScreen() {
    val authViewModel: AuthViewModel = hiltViewModel()
    val appViewModel: AppViewModel = hiltViewModel()
    val updateViewModel: UpdateViewModel = hiltViewModel()
    o2.E_2.g(authViewModel, appViewModel, updateViewModel)
}
