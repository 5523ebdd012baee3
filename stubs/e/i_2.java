package e;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under the lowered name e.i_2:
 * holds the launcher rememberLauncherForActivityResult gives and hands launch on to it.
 */
public final class i_2 {
    public final ActivityResultLauncher<Object> real;

    @SuppressWarnings("unchecked")
    public i_2(ActivityResultLauncher<?> real) {
        this.real = (ActivityResultLauncher<Object>) real;
    }

    public void launch(Object input) {
        real.launch(input);
    }
}
