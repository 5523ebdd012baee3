// Stand-in for the R8-merged holder app.ui.util.AppHelpers, Room members only:
// runInTransaction = CoroutinesRoom.execute in a transaction, query / executeWithCancellation =
// CoroutinesRoom.execute with a cancellation signal, createFlow / UseStatement =
// CoroutinesRoom.createFlow, withTransaction = RoomDatabase.withTransaction, appendPlaceholders =
// StringUtil.appendPlaceholders. Its other members (composables, coroutine-context helpers) belong
// to other code merged into the same class; of those, the project's buildStreamUrl is here (an
// Xtream panel's direct stream address, {server}/{type}/{user}/{password}/{id}.{ext});
// ChannelGroupsScreen, the name the lowered code calls app.groups.ChannelGroupsScreen by; and the
// settings screen's pieces that the lowered settings code calls with its composer: SectionHeader,
// SettingSwitch, PlayerOption, EpgSection and ProfileSettingsContent (the account section); and the
// cloud sync's clean-up of pulled state, filterPositiveIds (SelectorLambda kinds 0-6); SearchField(onClick),
// the search icon button the resume row (app.catchup.ReminderScreenContent kind 7) ends with;
// clampToInt = Guava's Ints.saturatedCast (app.io.ByteStreams); plusContext, getContextElement and
// withoutKey = CoroutineContext.Element's default plus, get and minusKey (app.ui.core.ZeroScaleContext).
package app.ui.util

import android.os.CancellationSignal
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.withTransaction
import app.model.ProfileEntity
import app.settings.AppSettings
import app.settings.CallbackInvokeLambda
import app.settings.ComposableLambdas
import app.settings.OffsetAdjustLambda
import app.settings.SettingsViewModel
import app.sync.Favorites
import app.sync.SyncGroup
import app.sync.SyncRecents
import app.sync.SyncStateResponse
import app.sync.XtreamCredentials
import app.sync2.SelectorLambda
import categories.CategoriesViewModel
import store.CursorUtil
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

    /** Pulled sync state without non-positive ids, blank names, repeated ids or over 5000 group members. */
    @JvmStatic
    fun filterPositiveIds(state: SyncStateResponse): SyncStateResponse = state.copy(
        favorites = with(state.favorites) { Favorites(live.filter { it > 0 }, movies.filter { it > 0 }, series.filter { it > 0 }) },
        profiles = state.profiles.filter { SelectorLambda(0)(it) as Boolean }.distinctBy(SelectorLambda(1)),
        groups = state.groups.filter { SelectorLambda(2)(it) as Boolean }.distinctBy(SelectorLambda(3)).map { SelectorLambda(4)(it) as SyncGroup },
        recents = with(state.recents) {
            SyncRecents(live.filter { SelectorLambda(6)(it) as Boolean }, movies.filter { SelectorLambda(5)(it) as Boolean }, episodes.filter { SelectorLambda(5)(it) as Boolean })
        },
    )

    private fun segment(value: String) = URLEncoder.encode(value, Charsets.UTF_8.name()).replace("+", "%20")

    @JvmStatic
    fun clampToInt(value: Long): Int = com.google.common.primitives.Ints.saturatedCast(value)

    @JvmStatic
    fun plusContext(element: kotlin.coroutines.CoroutineContext.Element, context: kotlin.coroutines.CoroutineContext) =
        ContextElementDefaults.plus(element, context)

    @JvmStatic
    fun <E : kotlin.coroutines.CoroutineContext.Element> getContextElement(
        element: kotlin.coroutines.CoroutineContext.Element, key: kotlin.coroutines.CoroutineContext.Key<E>
    ): E? = ContextElementDefaults.get(element, key)

    @JvmStatic
    fun withoutKey(element: kotlin.coroutines.CoroutineContext.Element, key: kotlin.coroutines.CoroutineContext.Key<*>) =
        ContextElementDefaults.minusKey(element, key)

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

    @JvmStatic
    @Composable
    fun SearchField(onClick: () -> Unit) {
        androidx.compose.material3.IconButton(onClick = onClick) {
            androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Default.Search, "Search")
        }
    }

    @JvmStatic
    @Composable
    fun SectionHeader(text: String) {
        Text(text, style = MaterialTheme.typography.titleLarge)
    }

    /** A labelled switch; [onCheckedChange] gets the new state. */
    @JvmStatic
    @Composable
    fun SettingSwitch(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Any?) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f))
            Switch(checked = checked, onCheckedChange = { onCheckedChange(it) })
        }
    }

    /** One choice of a row of choices; the one in use is filled. */
    @JvmStatic
    @Composable
    fun PlayerOption(text: String, selected: Boolean, onClick: () -> Any?) {
        if (selected) Button(onClick = { onClick() }) { Text(text) } else OutlinedButton(onClick = { onClick() }) { Text(text) }
    }

    /** The EPG refresh interval in hours, stepped by 3. */
    @JvmStatic
    @Composable
    fun EpgSection(settings: AppSettings, viewModel: SettingsViewModel) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            SectionHeader("EPG")
            CursorUtil.LabelText("Refresh the guide every ${settings.epgRefreshHours} h")
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedButton(onClick = { OffsetAdjustLambda(viewModel, settings, 0).invoke() }) { label(ComposableLambdas.Minus3HoursLambda) }
                OutlinedButton(onClick = { OffsetAdjustLambda(viewModel, settings, 1).invoke() }) { label(ComposableLambdas.Plus3HoursLambda) }
            }
        }
    }

    /**
     * The account section: the signed-in [account], the profiles (each with a delete button that
     * hands it to [onDeleteProfile]), and the Clear Cache, Log out, Export and Import buttons.
     */
    @JvmStatic
    @Composable
    fun ProfileSettingsContent(
        onClearCache: () -> Any?,
        onLogOut: () -> Any?,
        onExport: () -> Any?,
        onImport: () -> Any?,
        account: String,
        profiles: List<ProfileEntity>,
        activeProfile: ProfileEntity?,
        onDeleteProfile: (ProfileEntity) -> Any?,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            SectionHeader("Account")
            if (account.isNotEmpty()) CursorUtil.LabelText(account)
            for (profile in profiles) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(if (profile.id == activeProfile?.id) "${profile.name} ✓" else profile.name, Modifier.weight(1f))
                    OutlinedButton(onClick = { CallbackInvokeLambda(onDeleteProfile, profile, 0).invoke() }) { Text("Delete") }
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedButton(onClick = { onClearCache() }) { label(ComposableLambdas.ClearCacheLambda) }
                OutlinedButton(onClick = { onLogOut() }) { label(ComposableLambdas.LogOutLambda) }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedButton(onClick = { onExport() }) { label(ComposableLambdas.ExportProfileLambda) }
                OutlinedButton(onClick = { onImport() }) { label(ComposableLambdas.ImportProfileLambda) }
            }
        }
    }

    /** Draws a lowered label lambda (h0.f_2) in place. */
    @JvmStatic
    @Composable
    fun label(lambda: h0.f_2) {
        @Suppress("UNCHECKED_CAST")
        (lambda.real as @Composable () -> Unit)()
    }
}
