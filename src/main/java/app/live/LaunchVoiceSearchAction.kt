/*
 * Starts the platform speech recognizer with a free-form language model and a spoken prompt. The
 * recognized text comes back through the launcher's own result callback.
 */
package app.live

import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

/** 语音：创建Intent并launch识别action */
class LaunchVoiceSearchAction(
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) : () ->Unit{

  override fun invoke() {
    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
        putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        putExtra(RecognizerIntent.EXTRA_PROMPT, "Say a movie, show, or channel")
    }
    // A launch failure, such as no installed activity handling the recognition intent, is
    // swallowed, so tapping the action then does nothing.
    runCatching {
        launcher.launch(intent)
    }
  }
}
