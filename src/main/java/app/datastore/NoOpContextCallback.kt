package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

/** Produces no migrations for a preferences store. */
object NoOpContextCallback : (Context) -> List<DataMigration<Preferences>> {
    /**
     * Every store built with this starts with no data migrations.
     */
    override fun invoke(context: Context): List<DataMigration<Preferences>> = emptyList()
}
