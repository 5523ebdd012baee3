package app.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sync.XtreamCredentials
import app.sync2.SyncManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds login, session check and connection test state; callers observe state, and only this
 * class and the login form's field edits write to it.
 */
class AuthViewModel(
    private val repository: PortalLoginRepository,
    private val syncManager: SyncManager,
) : ViewModel() {
    val uiState: MutableStateFlow<AuthUiState>
    val state: StateFlow<AuthUiState>

    init {
        // Stored credentials are re-bound to the currently configured panel URL.
        val credentials = repository.credentialStore.get()?.let {
            XtreamCredentials(repository.resolvePanelBaseUrl(), it.username, it.password)
        }
        // checkingSession is true only when stored credentials exist, and stays true until
        // verification finishes.
        uiState = MutableStateFlow(
            AuthUiState(
                serverUrl = repository.resolvePanelBaseUrl(),
                checkingSession = credentials != null,
            ),
        )
        state = uiState.asStateFlow()
        if (credentials != null) {
            viewModelScope.launch {
                // Verification runs after construction, so the screen first shows the checking
                // state.
                when (val result = repository.tryCredentials(credentials)) {
                    is LoginSuccess -> {
                        uiState.value = uiState.value.copy(checkingSession = false, authenticated = true, error = null)
                    }

                    is LoginFailure -> {
                        // A refusal drops the cached session and every stored credential; a panel
                        // that was not reached keeps them for the next start's check.
                        if (!result.unreachable) {
                            repository.authTokenStore.clear()
                            // Clearing the whole preferences object also removes any other keys
                            // kept there.
                            repository.credentialStore.prefs.edit().clear().apply()
                        }
                        // A fresh state drops username, password and flags, keeping only the panel
                        // URL and the error.
                        uiState.value = AuthUiState(serverUrl = repository.resolvePanelBaseUrl(), error = result.message)
                    }
                }
            }
        }
    }

    fun login(request: AuthUiState) {
        viewModelScope.launch {
            // The submitted form replaces the current state, so its fields overwrite any earlier
            // values.
            uiState.value = request.copy(loading = true, error = null)
            when (val result = repository.authenticate(request.username, request.password)) {
                is LoginSuccess -> {
                    uiState.value = uiState.value.copy(loading = false, authenticated = true)
                    if (syncManager.settings.autoPull) {
                        // Launched in the sync manager's scope, so cancelling viewModelScope does
                        // not cancel the pull.
                        syncManager.scope.launch { syncManager.pullAll() }
                    }
                }

                is LoginFailure -> {
                    uiState.value = uiState.value.copy(loading = false, error = result.message)
                }
            }
        }
    }

    fun logout() {
        // Clears the cached session tokens, then every key in the credentials preferences file,
        // not only the login.
        repository.authTokenStore.clear()
        val editor = repository.credentialStore.prefs.edit()
        editor.clear()
        // apply writes to disk later but updates the in-memory preferences at once.
        editor.apply()
        // A fresh state resets every field except the panel URL.
        uiState.value = AuthUiState(serverUrl = repository.resolvePanelBaseUrl())
    }

    fun testConnection(request: AuthUiState) {
        viewModelScope.launch {
            uiState.value = request.copy(testingConnection = true, error = null, connectionStatus = null)
            when (val result = repository.loginWithTimingFallback(request.username, request.password)) {
                is Success -> {
                    uiState.value = uiState.value.copy(
                        testingConnection = false,
                        connectionStatus = "Connected (${result.latencyMs} ms), account: ${result.accountStatus ?: "Unknown"}",
                    )
                }

                is Failure -> {
                    uiState.value = uiState.value.copy(
                        testingConnection = false,
                        error = result.message,
                    )
                }
            }
        }
    }
}
