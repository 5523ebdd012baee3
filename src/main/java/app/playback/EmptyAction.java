/*
 * Dispose action whose dispose() body is empty, so disposing it has no effect.
 */
package app.playback;

import androidx.compose.runtime.DisposableEffectResult;

public final class EmptyAction implements DisposableEffectResult {
    @Override
    public final void dispose() {
    }
}
