package app.settings;

import kotlin.jvm.functions.Function0;

/**
 * Opens the system document picker of a settings backup button: kind 0 creates the file to export
 * to, any other kind picks a JSON file to import.
 */
public final class LaunchAction implements Function0 {
    public final e.i_2 launcher;
    public final int kind;

    public LaunchAction(e.i_2 launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override // Function0
    public final Object invoke() {
        if (this.kind == 0) {
            this.launcher.launch("backup.json");
        } else {
            this.launcher.launch(new String[] {"application/json", "text/plain", "application/octet-stream"});
        }
        return kotlin.Unit.INSTANCE;
    }
}
