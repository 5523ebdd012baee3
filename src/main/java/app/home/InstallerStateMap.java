/*
 * Fills a static int table, sized to the number of InstallAction constants, with 1 to 4 at indices
 * 0 to 3 when the class loads.
 */
package app.home;

// Switch mapping for the installer state enum.
public abstract class InstallerStateMap {
    public static final int[] $SwitchMap$V3$h_2;
    static {
        final int[] map = new int[app.update.InstallAction.values().length];
        // Each write sits inside its own NoSuchFieldError catch, so a constant that fails to
        // resolve leaves that slot at 0 and the other slots are still filled.
        try {
            app.update.InstallAction state = app.update.InstallAction.OpenInstaller;
            map[0] = 1;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            app.update.InstallAction state = app.update.InstallAction.OpenInstaller;
            map[1] = 2;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            app.update.InstallAction state = app.update.InstallAction.OpenInstaller;
            map[2] = 3;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            app.update.InstallAction state = app.update.InstallAction.OpenInstaller;
            map[3] = 4;
        }
        catch (NoSuchFieldError ignored) {}
        $SwitchMap$V3$h_2 = map;
    }
}
