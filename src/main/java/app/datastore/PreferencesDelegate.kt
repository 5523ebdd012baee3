/*
 * Lazily builds one preferences DataStore per delegate instance the first time a Context property
 * reads it. A volatile field is read without locking, and only on a miss does the synchronized
 * block create the store from the application context, the producer's migrations and the given
 * scope.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KProperty

class PreferencesDelegate(
    private val name: String,
    private val producer: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
) {
    @Volatile
    private var store: DataStore<Preferences>? = null
    private val lock = Any()

    operator fun getValue(
        thisRef: Context,
        property: KProperty<*>
    ): DataStore<Preferences> = store ?: synchronized(lock) {
        // Checked again inside the lock because another thread may have created the store after
        // the unlocked read, and building twice would make a second store for the same file.
        if (store == null) {
            val applicationContext = thisRef.applicationContext
            val migrations = producer(applicationContext)
            store = PreferenceDataStoreFactory.create(
                migrations = migrations,
                scope = scope
            ) {
                applicationContext.preferencesDataStoreFile(name)
            }
        }
        store!!
    }
}
