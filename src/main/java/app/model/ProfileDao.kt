package app.model

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import com.xtreamiptv.core.database.AppDatabase_Impl
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * database holds the app's database and lock the insert adapter of profiles; each method casts
 * them. ProfileDao.2.kt holds the library members R8 merged into this class.
 */
class ProfileDao(@JvmField var database: Any?, @JvmField var lock: Any?) {
    suspend fun getProfileById(id: Long): ProfileEntity? {
        val query = a2.w.e(1, "SELECT * FROM profiles WHERE id = ? LIMIT 1")
        // Bind positions are 1-based, so 1 fills the single placeholder.
        query.w(1, id)

        return W4.l_2.L(this.database as AppDatabase_Impl, CancellationSignal(),
            ProfileQueryTask(this, query, 2)
        ) as ProfileEntity?
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getProfiles(): List<ProfileEntity> {
        return W4.l_2.L(this.database as AppDatabase_Impl, CancellationSignal(),
            ProfileQueryTask(this, a2.w.e(0, "SELECT * FROM profiles ORDER BY createdAt ASC"), 1)
        ) as List<ProfileEntity>
    }

    /** As the profile DAO, lock holds the insert adapter of profiles. Returns the new row id. */
    suspend fun insert(profile: ProfileEntity): Long {
        return CoroutinesRoom.execute(this.database as AppDatabase_Impl, true, DaoWriteTask(this, 2, profile)) as Long
    }

    suspend fun delete(profile: ProfileEntity) {
        val db = this.database as AppDatabase_Impl
        CoroutinesRoom.execute(db, true, Callable {
            db.c()
            try {
                DeleteAdapter(db, 5).handle(profile)
                db.q()
            } finally {
                db.k()
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    fun observeProfiles(): Flow<List<ProfileEntity>> {
        return W4.l_2.G(this.database as AppDatabase_Impl, arrayOf("profiles"),
            ProfileQueryTask(this, a2.w.e(0, "SELECT * FROM profiles ORDER BY createdAt ASC"), 0)
        ) as Flow<List<ProfileEntity>>
    }

}
