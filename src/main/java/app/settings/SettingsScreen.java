/*
 * Composable body of the settings screen. It emits one column node, draws a single section chosen
 * by the selectedSection string, and then shows the statusMessage from the ParentalUiState when it
 * is non-null. Each callback handed to a section is cached in a composer slot. A callback is
 * rebuilt only when an object it captures changes or the slot is empty. The account branch draws
 * the profile content and the app updates section. The epg, tmdb, parental and playback branches
 * each draw one section from the AppSettings state.
 */
package app.settings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import W.w0_2;

import Z.Y_2;
import Z.a1_2;
import Z.m0_2;

import app.model.ProfileEntity;
import app.render.StateLambda;
import app.task.DispatchLambda;
import app.ui.util.AppHelpers;
import app.vod.ActionReferenceDispatcher;
import app.vod.MethodReferenceDispatcher;

import java.util.List;

public final class SettingsScreen implements Function2 {
    /**
     * Holds AppSettings, which the epg, tmdb, parental and playback branches all read, not only
     * the epg one.
     */
    public final Y_2 epgState;
    /**
     * Holds ParentalUiState. The tmdb and parental branches read it, and its statusMessage feeds
     * the text shown under every section.
     */
    public final Y_2 tmdbState;
    public final Y_2 profileState;
    public final Y_2 selectedLanguage;
    public final Y_2 selectedSection;
    public final SettingsViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onBack;
    public final e.i_2 onDismiss;
    public final e.i_2 onSave;
    public final Y_2 updateStatus;

    /**
     * Constructor parameters do not line up with field names: settingsState becomes epgState and
     * tmdbSettingsState becomes tmdbState. Callers must pass arguments in this order.
     */
    public SettingsScreen(SettingsViewModel settingsViewModel, kotlin.jvm.functions.Function0 action, e.i_2 dismissLauncher, e.i_2 saveLauncher, Y_2 sectionState, Y_2 settingsState, Y_2 tmdbSettingsState, Y_2 profileSelectionState, Y_2 languageState, Y_2 updateState) {
        this.viewModel = settingsViewModel;
        this.onBack = action;
        this.onDismiss = dismissLauncher;
        this.onSave = saveLauncher;
        this.selectedSection = sectionState;
        this.epgState = settingsState;
        this.tmdbState = tmdbSettingsState;
        this.profileState = profileSelectionState;
        this.selectedLanguage = languageState;
        this.updateStatus = updateState;
    }

    @Override
    public Object invoke(Object composerObject, Object changedFlags) {
        Z.q_2 composer = (Z.q_2) composerObject;
        // Skip recomposition when nothing relevant changed.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            n0.p_2 columnModifier = z.a_2.n(t.v_2.s(z.V_2.c, t.v_2.o(composer)), 20);
            z.s_2 columnPolicy = z.q_2.a(z.f_2.g(14), n0.c_2.o, composer, 6);
            long compositeKey = composer.T;
            // Folds the 64-bit compound key into an int by XORing its high and low halves. For
            // example, key 0x1_00000002 gives 1 ^ 2 = 3.
            int keyHash = (int) (compositeKey ^ (compositeKey >>> 32));
            m0_2 localMap = composer.l();
            n0.p_2 materializedModifier = n0.a_2.d(composer, columnModifier);
            N0.g_2.b.getClass();
            N0.A_2 nodeFactory = N0.f_2.b;
            composer.e0();
            // While composer.S is set, a new layout node is created from nodeFactory. Otherwise o0
            // reuses the node already in place.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            // These calls push the measure policy, the local map, the key hash and the modifier
            // into the node through the N0.f_2 setters. They must run after the node has been
            // created or reused.
            Z.r_2.F(composer, columnPolicy, N0.f_2.e);
            Z.r_2.F(composer, localMap, N0.f_2.d);
            Z.r_2.w(composer, keyHash, N0.f_2.f);
            Z.r_2.B(composer, N0.f_2.g);
            Z.r_2.F(composer, materializedModifier, N0.f_2.c);
            // The section value must be non-null, since a null would throw on the hashCode call
            // that follows.
            String section = (String) this.selectedSection.getValue();
            // The switch first matches on hashCode and then confirms with equals. A string whose
            // hash collides but whose equals check fails falls into the same empty group as
            // default, so unknown sections draw nothing.
            switch (section.hashCode()) {
                case -1177318867:
                    if (section.equals("account")) {
                        // Every a0 opens a keyed group that a later p(false) closes. The pairs
                        // must stay balanced on every path through this switch.
                        composer.a0(1376494418);
                        a1_2 profilesState = Z.r_2.m(this.viewModel.profiles, composer);
                        a1_2 activeProfileState = Z.r_2.m(this.viewModel.activeProfile, composer);
                        composer.a0(-1756705415);
                        Object cachedProfileAction = composer.P();
                        Object emptySlot = Z.l_2.a;
                        if (cachedProfileAction == emptySlot) {
                            // This action captures only profileState, so it is built once, the
                            // first time the slot is empty, and reused after that.
                            cachedProfileAction = new StateLambda(this.profileState, 17);
                            composer.l0(cachedProfileAction);
                        }
                        Function0 profileAction = (Function0) cachedProfileAction;
                        composer.p(false);
                        composer.a0(-1756702846);
                        // The non-short-circuit | makes both h and f run every time. Each call
                        // compares its argument with the one recorded last time, so neither check
                        // may be skipped.
                        boolean backChanged = composer.h(this.viewModel) | composer.f(this.onBack);
                        Object cachedBackAction = composer.P();
                        if (backChanged || cachedBackAction == emptySlot) {
                            cachedBackAction = new DispatchLambda(this.viewModel, 9, this.onBack);
                            composer.l0(cachedBackAction);
                        }
                        kotlin.jvm.functions.Function0 backAction = (kotlin.jvm.functions.Function0) cachedBackAction;
                        composer.p(false);
                        composer.a0(-1756696838);
                        boolean dismissChanged = composer.h(this.onDismiss);
                        Object cachedDismissAction = composer.P();
                        if (dismissChanged || cachedDismissAction == emptySlot) {
                            cachedDismissAction = new LaunchAction(this.onDismiss, 0);
                            composer.l0(cachedDismissAction);
                        }
                        Function0 dismissAction = (Function0) cachedDismissAction;
                        composer.p(false);
                        composer.a0(-1756685325);
                        boolean saveChanged = composer.h(this.onSave);
                        Object cachedSaveAction = composer.P();
                        // The dismiss and save actions wrap separate launchers with tags 0 and 1.
                        // Each is rebuilt only when its own launcher changes.
                        if (saveChanged || cachedSaveAction == emptySlot) {
                            cachedSaveAction = new LaunchAction(this.onSave, 1);
                            composer.l0(cachedSaveAction);
                        }
                        Function0 saveAction = (Function0) cachedSaveAction;
                        composer.p(false);
                        // Language, profiles and the active profile are read fresh on every
                        // composition and are not cached like the callbacks.
                        String language = (String) this.selectedLanguage.getValue();
                        List profiles = (List) profilesState.getValue();
                        ProfileEntity profileEntity = (ProfileEntity) activeProfileState.getValue();
                        composer.a0(-1756674127);
                        // The switchProfile reference is passed on as a Function1. It is recreated only
                        // when the view model instance changes.
                        boolean switchChanged = composer.h(this.viewModel);
                        Object cachedSwitchAction = composer.P();
                        if (switchChanged || cachedSwitchAction == emptySlot) {
                            cachedSwitchAction = new MethodReferenceDispatcher(1, this.viewModel, SettingsViewModel.class, "switchProfile", "switchProfile(Lcom/xtreamiptv/core/database/ProfileEntity;)V", 0, 15);
                            composer.l0(cachedSwitchAction);
                        }
                        kotlin.reflect.KFunction switchReference = (kotlin.reflect.KFunction) cachedSwitchAction;
                        composer.p(false);
                        AppHelpers.ProfileSettingsContent(profileAction, backAction, dismissAction, saveAction, language, profiles, profileEntity, (kotlin.jvm.functions.Function1) switchReference, composer, 6);
                        AppUpdateUiState appUpdateUiState = (AppUpdateUiState) this.updateStatus.getValue();
                        composer.a0(-1756667854);
                        boolean checkChanged = composer.h(this.viewModel);
                        Object cachedCheckAction = composer.P();
                        if (checkChanged || cachedCheckAction == emptySlot) {
                            // The check and open update references are cached the same way as the
                            // switch reference. They are rebuilt only when the view model instance
                            // changes.
                            ActionReferenceDispatcher checkDispatcher = new ActionReferenceDispatcher(0, this.viewModel, SettingsViewModel.class, "checkForUpdate", "checkForUpdate()V", 0, 12);
                            composer.l0(checkDispatcher);
                            cachedCheckAction = checkDispatcher;
                        }
                        kotlin.reflect.KFunction checkReference = (kotlin.reflect.KFunction) cachedCheckAction;
                        composer.p(false);
                        // The cached KFunction is cast to Function0 so the updates section can
                        // call it with no arguments.
                        kotlin.jvm.functions.Function0 checkAction = (kotlin.jvm.functions.Function0) checkReference;
                        composer.a0(-1756665673);
                        boolean openChanged = composer.h(this.viewModel);
                        Object cachedOpenAction = composer.P();
                        if (openChanged || cachedOpenAction == emptySlot) {
                            ActionReferenceDispatcher openDispatcher = new ActionReferenceDispatcher(0, this.viewModel, SettingsViewModel.class, "openAvailableUpdate", "openAvailableUpdate()V", 0, 13);
                            composer.l0(openDispatcher);
                            cachedOpenAction = openDispatcher;
                        }
                        kotlin.reflect.KFunction openReference = (kotlin.reflect.KFunction) cachedOpenAction;
                        composer.p(false);
                        SettingsSections.AppUpdatesSection(appUpdateUiState, checkAction, (kotlin.jvm.functions.Function0) openReference, composer, 0);
                        // This closes the outer account group, which was opened before the profile
                        // and update states were read.
                        composer.p(false);
                        break;
                    } else {
                        // An equals miss after a hash match emits the same empty group as the
                        // default branch, keeping the group structure uniform.
                        composer.a0(1378045193);
                        composer.p(false);
                        break;
                    }
                case 100636:
                    if (section.equals("epg")) {
                        composer.a0(-1756722568);
                        // The epg branch passes only AppSettings and the view model. The tmdb and
                        // parental branches also pass the ParentalUiState.
                        AppHelpers.EpgSection((AppSettings) this.epgState.getValue(), this.viewModel, composer, 0);
                        composer.p(false);
                        break;
                    } else {
                        composer.a0(1378045193);
                        composer.p(false);
                        break;
                    }
                case 3563703:
                    if (section.equals("tmdb")) {
                        composer.a0(-1756716829);
                        SettingsSections.TmdbSection((AppSettings) this.epgState.getValue(), (ParentalUiState) this.tmdbState.getValue(), this.viewModel, composer, 0);
                        composer.p(false);
                        break;
                    } else {
                        composer.a0(1378045193);
                        composer.p(false);
                        break;
                    }
                case 1175163477:
                    if (section.equals("parental")) {
                        composer.a0(-1756719865);
                        SettingsSections.ParentalControlsSection((AppSettings) this.epgState.getValue(), (ParentalUiState) this.tmdbState.getValue(), this.viewModel, composer, 0);
                        composer.p(false);
                        break;
                    } else {
                        composer.a0(1378045193);
                        composer.p(false);
                        break;
                    }
                case 1879168539:
                    if (section.equals("playback")) {
                        composer.a0(-1756725251);
                        SettingsSections.PlaybackSection((AppSettings) this.epgState.getValue(), this.viewModel, composer, 0);
                        composer.p(false);
                        break;
                    } else {
                        composer.a0(1378045193);
                        composer.p(false);
                        break;
                    }
                default:
                    composer.a0(1378045193);
                    composer.p(false);
                    break;
            }
            // statusMessage is read after whichever branch ran, so any message appears below every
            // section, including an unknown one.
            String statusMessage = ((ParentalUiState) this.tmdbState.getValue()).statusMessage;
            // The group is opened whether or not there is a message, so the composer sees the same
            // group structure in both cases.
            composer.a0(-1756660748);
            if (statusMessage != null) {
                // The text color comes from the composition local W.w.a, read through the
                // composer.
                long textColor = ((W.u_2) composer.j(W.w.a)).a;
                w0_2.b(statusMessage, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.p(false);
            // p(true) closes the column node that was started with e0.
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
