package screens;

import androidx.compose.runtime.Composer;

// The main screen under the name the lowered code restarts it by (changed bits first).
public final class MainScreens {
    private MainScreens() {
    }

    public static void MainScreen(int changed, Composer composer) {
        MainScreenKt.MainScreen(composer, changed);
    }
}
