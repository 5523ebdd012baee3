package preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.datastore.NoOpContextCallback
import app.datastore.PreferencesDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app's one settings DataStore (file "settings"), shared by every context of the process. */
val Context.settingsDataStore: DataStore<Preferences> by PreferencesDelegate(
    "settings",
    NoOpContextCallback,
    CoroutineScope(Dispatchers.IO + SupervisorJob())
)
