// Stand-in for the R8-merged holder app.ui.util.AppHelpers, Room members only:
// runInTransaction = CoroutinesRoom.execute in a transaction, query / executeWithCancellation =
// CoroutinesRoom.execute with a cancellation signal, createFlow / UseStatement =
// CoroutinesRoom.createFlow, withTransaction = RoomDatabase.withTransaction, appendPlaceholders =
// StringUtil.appendPlaceholders. Its other members (composables, coroutine-context helpers) belong
// to other code merged into the same class; of those, the project's buildStreamUrl is here (an
// Xtream panel's direct stream address, {server}/{type}/{user}/{password}/{id}.{ext}), and
// ChannelGroupsScreen, the name the lowered code calls app.groups.ChannelGroupsScreen by.
package app.ui.util

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.withTransaction
import androidx.compose.runtime.Composable
import app.sync.XtreamCredentials
import categories.CategoriesViewModel
import java.net.URLEncoder
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

object AppHelpers {
    @JvmStatic
    fun buildStreamUrl(credentials: XtreamCredentials, type: String, streamId: Int, extension: String?): String {
        val ext = extension?.trim()?.trimStart('.').orEmpty().ifBlank { "ts" }
        return "${credentials.serverUrl.trim().trimEnd('/')}/$type/${segment(credentials.username)}/" +
            "${segment(credentials.password)}/$streamId.$ext"
    }

    @JvmStatic
    @Composable
    fun ChannelGroupsScreen(onBack: () -> Unit, onOpenSearch: () -> Unit, onOpenSettings: () -> Unit, viewModel: CategoriesViewModel) =
        app.groups.ChannelGroupsScreen(onBack, onOpenSearch, onOpenSettings, viewModel)

    private fun segment(value: String) = URLEncoder.encode(value, Charsets.UTF_8.name()).replace("+", "%20")

    @JvmStatic
    fun appendPlaceholders(count: Int, builder: StringBuilder) = appendPlaceholders(builder, count)

    @JvmStatic
    suspend fun <R> runInTransaction(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, callable)

    @JvmStatic
    suspend fun <R> query(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)

    @JvmStatic
    suspend fun <R> executeWithCancellation(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)

    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, tableNames: Array<String>, callable: Callable<R>): Flow<R> =
        CoroutinesRoom.createFlow(db, false, tableNames, callable)

    @JvmStatic
    fun <R> UseStatement(db: RoomDatabase, tableNames: Array<String>, callable: Callable<R>): Flow<R> =
        CoroutinesRoom.createFlow(db, false, tableNames, callable)

    @JvmStatic
    suspend fun <R> withTransaction(db: RoomDatabase, block: suspend () -> R): R = db.withTransaction(block)
}
