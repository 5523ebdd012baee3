/*
 * Draws the settings route and the section bodies it switches between. SettingsScreen collects the
 * view model's settings, drafts, update state and messages, and keeps the selected section key and
 * the Clear Cache dialog flag in remembered state. It hands all of these, together with the two
 * document launchers, to the section body. The sections read AppSettings for saved values and
 * ParentalUiState for drafts. Their edits go through dispatcher objects bound to a view model
 * method by name, JVM signature and kind, or through coroutines launched in the view model's
 * scope.
 */
@file:JvmName("SettingsSections")

package app.settings

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.catchup.ReminderScreenContent
import app.epg.SwitchableContent
import app.ui.theme.ImageStyle
import app.ui.util.AppHelpers
import app.ui.util.AppHelpers.PlayerOption
import app.ui.util.AppHelpers.SectionHeader
import app.ui.util.AppHelpers.SettingSwitch
import app.ui.util.AppHelpers.label
import app.update.apkInstallIntent
import app.update.errorMessage
import app.vod.ActionReferenceDispatcher
import app.vod.MethodReferenceDispatcher
import kotlinx.coroutines.launch
import store.CursorUtil
import widgets.OptionWidgets

/** The settings sections in the order of their tabs, by the keys SettingsScreen switches on. */
private val SECTIONS = listOf("account" to "Account", "epg" to "EPG", "playback" to "Playback", "tmdb" to "TMDB", "parental" to "Parental controls")

/** External players by package, with the PlayerChoiceLambda kind that picks each ("" is the built-in player). */
private val EXTERNAL_PLAYERS = listOf(
    Triple("", 3, ComposableLambdas.BuiltInLambda),
    Triple("org.videolan.vlc", 4, ComposableLambdas.VlcLambda),
    Triple("com.mxtech.videoplayer.ad", 5, ComposableLambdas.MxPlayerLambda),
    Triple("com.brouken.player", 6, ComposableLambdas.JustPlayerLambda),
    Triple("system_chooser", 9, ComposableLambdas.SystemChooserLambda),
)

/** Runs a lowered composable body (composer and changed flags) in place. */
@Composable
private fun Lowered(block: (Any?, Any?) -> Any?) {
    // The changed flags are 0, so a body that skips when (changed & 3) == 2, as TextButtonContent
    // does, draws when run through here, since 0 & 3 is 0.
    block.invoke(Z.q_2.wrap(currentComposer), 0)
}

/** A bound settings action; kind picks the view model body ActionReferenceDispatcher runs. */
private fun SettingsViewModel.action(name: String, kind: Int) =
    ActionReferenceDispatcher(0, this, SettingsViewModel::class.java, name, "$name()V", 0, kind)

/** A bound one-argument settings action run by MethodReferenceDispatcher [kind]. */
private fun SettingsViewModel.setter(name: String, type: String, kind: Int) =
    MethodReferenceDispatcher(1, this, SettingsViewModel::class.java, name, "$name($type)V", 0, kind)

/**
 * The settings route: a header with back and search, one tab per section, the selected section
 * (SettingsScreen), the Clear Cache confirmation and the backup result. [onLogout] runs after Log
 * out has cleared the stored login. Without a [viewModel] the screen's own is used.
 */
@Composable
fun SettingsScreen(onBack: () -> Unit, onLogout: () -> Unit, onOpenSearch: () -> Unit, viewModel: SettingsViewModel?) {
    // A null viewModel falls back to the one hiltViewModel provides.
    val vm = viewModel ?: hiltViewModel<SettingsViewModel>()
    // Starts on "account", the first SECTIONS key. The tabs write SECTIONS keys into it and the
    // section body reads it.
    val section = remember { Z.Y_2(mutableStateOf("account")) }
    // The Clear Cache dialog below is shown while this holds true; its dismiss paths set it back
    // to false.
    val clearCacheDialog = remember { runtime.MutableStateHolder(mutableStateOf(false)) }
    // Keyed on vm, so the username is read once per view model; no stored login gives an empty
    // field through orEmpty.
    val account = remember(vm) { Z.Y_2(mutableStateOf(vm.repository.storage.get()?.username.orEmpty())) }
    val settings = Z.Y_2(vm.repoStateFlow.collectAsState())
    val ui = Z.Y_2(vm.settingsFlow.collectAsState())
    val update = Z.Y_2(vm.updateFlow.collectAsState())
    val backupMessage by vm.messages.collectAsState()
    // Export creates a JSON document and import opens one. Each hands the chosen Uri, or null when
    // the picker is cancelled, to UriSelectionLambda with kind 0 or 1.
    val export = e.i_2(rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { UriSelectionLambda(vm, 0).invoke(it) })
    val import = e.i_2(rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { UriSelectionLambda(vm, 1).invoke(it) })

    // A verified update goes to the package installer as soon as VerifyUpdate stores it.
    val context = LocalContext.current
    // The cast needs updateFlow's value to be an AppUpdateUiState.
    val apk = (update.value as AppUpdateUiState).apkFileToInstall
    // Keyed on the file, so recomposing with the same file does not start the installer again. A
    // null file does nothing, and any failure to start the activity becomes an update message.
    LaunchedEffect(apk) {
        if (apk != null) runCatching { context.startActivity(apkInstallIntent(context, apk)) }.onFailure { vm.showUpdateMessage(errorMessage(it)) }
    }

    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            Text("Settings", style = MaterialTheme.typography.headlineSmall, modifier = Modifier.weight(1f))
            IconButton(onClick = onOpenSearch) { Icon(Icons.Default.Search, contentDescription = "Search") }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A tab is selected when its key equals section.value; clicking writes that key, which
            // recomposes the body with the new section.
            for ((key, title) in SECTIONS) PlayerOption(title, section.value == key) { section.value = key }
        }
        // Shown above the section only while the view model holds a message.
        backupMessage?.let { CursorUtil.LabelText(it) }
        // The body gets the launchers, the section key, both state snapshots, the dialog flag and
        // the account field.
        Lowered(SettingsScreen(vm, onLogout, export, import, section, settings, ui, clearCacheDialog, account, update))
    }
    // Compared with true, so any other value keeps the dialog closed.
    if (clearCacheDialog.value == true) {
        // Confirm is drawn by ReminderScreenContent with kind 4 and the flag; Cancel and a tap
        // outside only set the flag to false.
        AlertDialog(
            onDismissRequest = { clearCacheDialog.value = false },
            confirmButton = { Lowered(ReminderScreenContent(vm, 4, clearCacheDialog)) },
            dismissButton = { TextButton(onClick = { clearCacheDialog.value = false }) { label(ComposableLambdas.PlaceholderLabel) } },
            title = { label(ComposableLambdas.ClearCacheConfirmLambda) },
            text = { label(ComposableLambdas.ClearCacheWarningLambda) },
        )
    }
}

/** Stream format, external player, the decoder/home/artwork switches, the image size and the image style. */
@Composable
fun PlaybackSection(settings: AppSettings, viewModel: SettingsViewModel) {
    // Each dispatcher is built once per view model. "Z" is the JVM boolean in the signature, so
    // this binds setPreferHardwareDecoder(Z)V with kind 9.
    val decoder = remember(viewModel) { viewModel.setter("setPreferHardwareDecoder", "Z", 9) }
    val continueWatching = remember(viewModel) { viewModel.setter("setShowContinueWatching", "Z", 12) }
    val artwork = remember(viewModel) { viewModel.setter("setShowContentArtwork", "Z", 13) }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        SectionHeader("Playback")
        CursorUtil.LabelText("Stream format")
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The index is the PlayerChoiceLambda kind: ts is 0, m3u8 is 1 and mp4 is 2, so
            // reordering this list changes which format each button saves. The option whose text
            // equals settings.streamFormat is marked selected.
            listOf("ts", "m3u8", "mp4").forEachIndexed { kind, format ->
                PlayerOption(format, settings.streamFormat == format) { PlayerChoiceLambda(viewModel, kind).invoke() }
            }
        }
        CursorUtil.LabelText("External player")
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Kinds come from EXTERNAL_PLAYERS. The entry whose package equals the stored package
            // gets a filled Button and the rest get outlined ones, so a stored package not in the
            // list marks none.
            for ((pkg, kind, title) in EXTERNAL_PLAYERS) {
                // The trailing Unit gives the lambda the () -> Unit type Button expects, whatever
                // invoke returns.
                val onClick = { PlayerChoiceLambda(viewModel, kind).invoke(); Unit }
                if (settings.externalPlayerPackage == pkg) Button(onClick) { label(title) } else OutlinedButton(onClick) { label(title) }
            }
        }
        SettingSwitch("Hardware decoder", settings.preferHardwareDecoder, decoder)
        SettingSwitch("Continue watching on Home", settings.showContinueWatching, continueWatching)
        SettingSwitch("Content artwork", settings.showContentArtwork, artwork)
        CursorUtil.LabelText("Image size")
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Entries come in declared order, and a name such as LARGE is shown as Large.
            for (mode in ImageSizeMode.entries) {
                OptionWidgets.SelectableOption(mode.name.lowercase().replaceFirstChar { it.uppercase() }, settings.imageSizeMode == mode) {
                    // The write runs in viewModelScope, so it goes on even if this section leaves
                    // the composition.
                    viewModel.viewModelScope.launch(block = SwitchProfile(viewModel, mode))
                }
            }
        }
        CursorUtil.LabelText("Image style")
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (style in ImageStyle.entries) {
                OptionWidgets.SelectableOption(style.name.lowercase().replaceFirstChar { it.uppercase() }, settings.imageStyle == style) {
                    // Same as the size row, with ApplyProfileUpdate as the coroutine body for the
                    // chosen style.
                    viewModel.viewModelScope.launch(block = ApplyProfileUpdate(viewModel, style))
                }
            }
        }
    }
}

/** The TMDB key and image base URL drafts, saved with TMDB turned on or off. */
@Composable
fun TmdbSection(settings: AppSettings, state: ParentalUiState, viewModel: SettingsViewModel) {
    // The text fields show and edit ParentalUiState drafts rather than AppSettings, with setter
    // kinds 16 and 17.
    val key = remember(viewModel) { viewModel.setter("setTmdbKeyDraft", "Ljava/lang/String;", 16) }
    val baseUrl = remember(viewModel) { viewModel.setter("setPassword", "Ljava/lang/String;", 17) }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        SectionHeader("TMDB")
        // The key field's label comes from SwitchableContent kind 2 and depends on the saved
        // settings.
        OutlinedTextField(state.tmdbApiKey, { key(it) }, label = { Lowered(SwitchableContent(2, settings)) }, singleLine = true)
        OutlinedTextField(state.tmdbImageBaseUrl, { baseUrl(it) }, label = { label(ComposableLambdas.TmdbImageBaseUrlLambda) }, singleLine = true)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = { PlayerChoiceLambda(viewModel, 7).invoke() }) { label(ComposableLambdas.EnableTmdbLambda) }
            OutlinedButton(onClick = { PlayerChoiceLambda(viewModel, 8).invoke() }) { label(ComposableLambdas.DisableTmdbLambda) }
        }
    }
}

/** The parental switch, the PIN (save, unlock, lock) and the locked category ids. */
@Composable
fun ParentalControlsSection(settings: AppSettings, state: ParentalUiState, viewModel: SettingsViewModel) {
    // Setters take one argument (Z for boolean, Ljava/lang/String; for text), while the actions
    // below take none and bind ()V.
    val enabled = remember(viewModel) { viewModel.setter("setParentalControlsEnabled", "Z", 14) }
    val pin = remember(viewModel) { viewModel.setter("setPinDraft", "Ljava/lang/String;", 10) }
    val categories = remember(viewModel) { viewModel.setter("setUsername", "Ljava/lang/String;", 11) }
    val savePin = remember(viewModel) { viewModel.action("savePin", 8) }
    val unlock = remember(viewModel) { viewModel.action("unlockParentalControls", 9) }
    val lock = remember(viewModel) { viewModel.action("lockParentalControls", 10) }
    val saveCategories = remember(viewModel) { viewModel.action("saveLockedCategories", 11) }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        SectionHeader("Parental controls")
        SettingSwitch("Parental controls", settings.parentalControlsEnabled, enabled)
        // The PIN draft is masked and asks for a numeric password keyboard.
        OutlinedTextField(
            state.pin, { pin(it) }, label = { label(ComposableLambdas.ParentalPinPromptLambda) }, singleLine = true,
            visualTransformation = PasswordVisualTransformation(), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = { savePin() }) { label(ComposableLambdas.SavePinLambda) }
            OutlinedButton(onClick = { unlock() }) { label(ComposableLambdas.UnlockLambda) }
            OutlinedButton(onClick = { lock() }) { label(ComposableLambdas.LockLambda) }
        }
        // The ids are typed as one line of text into the draft; the button below runs
        // saveLockedCategories.
        OutlinedTextField(state.lockedCategories, { categories(it) }, label = { label(ComposableLambdas.LockedCategoriesLambda) }, singleLine = true)
        Button(onClick = { saveCategories() }) { label(ComposableLambdas.SaveCategoryLocksLambda) }
    }
}

/** Check for update (a spinner while checking), Install update once a newer version is known, and the status. */
@Composable
fun AppUpdatesSection(state: AppUpdateUiState, onCheck: () -> Any?, onInstall: () -> Any?) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        SectionHeader("App updates")
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Disabled while a check runs; its label comes from SwitchableContent kind 1 with the
            // update state.
            OutlinedButton(onClick = { onCheck() }, enabled = !state.checking) { Lowered(SwitchableContent(1, state)) }
            // A missing latest version counts as 0, so Install appears only when
            // latest.versionCode is above 31: 32 shows it, while 31 does not.
            if ((state.latest?.versionCode ?: 0) > 31) {
                Button(onClick = { onInstall() }, enabled = !state.checking) { label(ComposableLambdas.InstallUpdateLambda) }
            }
        }
        state.message?.let { CursorUtil.LabelText(it) }
    }
}
