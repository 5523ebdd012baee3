/*
 * Injects dependencies into an activity once, choosing the branch by kind: 0 casts the held
 * activity to PlaybackActivity, and any other value casts it to MainActivity. Each branch reads
 * and sets the activity's injected flag before anything else, so every call after the first does
 * nothing. Values come from the AppModule reached through the activity's component manager, cast
 * to ComponentHolder. Each provider's get() result is cast to the type of the field it fills. A
 * kind that does not match the held activity's class fails with ClassCastException. Method a
 * ignores its context argument and works only on the stored activity.
 */
package app.playback;

import app.di.AppModule;
import app.core.ComponentHolder;
import app.core.MainGeneratedComponent;
import app.settings.SettingsRepository;
import app.sync2.SyncScheduler;
import com.xtreamiptv.MainActivity;
import com.xtreamiptv.playback.PlaybackActivity;

public final class ActivityInjector implements f.b_2 {
    /**
     * Branch selector for a: 0 means the stored activity is a PlaybackActivity, and any other
     * value means it is a MainActivity.
     */
    public final int kind;
    public final d.l_2 activity;

    public ActivityInjector(d.l_2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void a(d.l_2 context) {
        switch (this.kind) {
            case 0:
                PlaybackActivity playbackActivity = (PlaybackActivity) this.activity;
                // The flag is set before any provider runs, so if a get() throws, the flag stays
                // true and a later call will not retry the injection.
                if (!playbackActivity.injected) {
                    playbackActivity.injected = true;
                    ComponentHolder componentHolder = (ComponentHolder) (dagger.hilt.internal.GeneratedComponent) playbackActivity.getComponentManager();
                    AppModule appModule = componentHolder.appModule;
                    // A new PlaybackServices is built on each injection from two provider results,
                    // and the activity keeps only that instance.
                    playbackActivity.playbackServices = new PlaybackServices((DeviceProfileStore) appModule.analyticsProvider.get(), (okhttp3.OkHttpClient) appModule.httpClientProvider.get());
                    playbackActivity.playerStateHolder = (PlayerStateHolder) appModule.getRepositoryProvider().get();
                    playbackActivity.playbackLauncher = (PlaybackLauncher) appModule.profileExportStrategyFactoryProvider.get();
                    playbackActivity.settingsRepository = (SettingsRepository) appModule.settingsRepositoryProvider.get();
                    playbackActivity.syncScheduler = (SyncScheduler) appModule.syncSchedulerProvider.get();
                }
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.activity;
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    // This branch reaches the ComponentHolder through a MainGeneratedComponent
                    // cast instead of the GeneratedComponent cast used for PlaybackActivity.
                    AppModule appModule2 = ((ComponentHolder) (MainGeneratedComponent) mainActivity.getComponentManager()).appModule;
                    mainActivity.settingsRepository = (SettingsRepository) appModule2.settingsRepositoryProvider.get();
                    mainActivity.deviceProfileStore = (DeviceProfileStore) appModule2.analyticsProvider.get();
                }
                return;
        }
    }
}
