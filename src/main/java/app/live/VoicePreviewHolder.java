/*
 * Wraps VoicePreviewContent.INSTANCE as an untracked composable lambda under a fixed key.
 */
package app.live;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class VoicePreviewHolder {
    public static final ComposableLambdaImpl voicePreview = new ComposableLambdaImpl(234931599, false, VoicePreviewContent.INSTANCE);
}
