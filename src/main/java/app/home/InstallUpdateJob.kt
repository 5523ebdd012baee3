/*
 * Tries to hand a downloaded update APK to the system. It opens the package installer, or the
 * unknown-sources settings screen when API 26+ lacks install permission. Any exception there falls
 * back to opening the update's apkUrl in a browser when one is set, and otherwise to an error
 * message. Success clears the message through the UpdateViewModel callbacks.
 */
package app.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.update.AppUpdatePromptState
import app.update.InstallAction
import app.update.UpdateViewModel
import app.update.apkInstallIntent
import app.update.errorMessage
import app.update.unknownSourcesIntent

class InstallUpdateJob(
    private val state: MutableState<AppUpdatePromptState>,
    private val context: Context,
    private val callbacks: UpdateViewModel,
) {
    suspend fun run() {
        // Nothing happens without a downloaded file; update may still be null, so its URL is read
        // null-safely below.
        val file = state.value.apkFileToInstall ?: return
        val update = state.value.update

        runCatching {
            // canRequestPackageInstalls exists only from API 26, so older releases go straight to
            // the installer.
            val action = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O &&
                !context.packageManager.canRequestPackageInstalls()
            ) {
                InstallAction.OpenUnknownSourcesSettings
            } else {
                InstallAction.OpenInstaller
            }
            when (action) {
                InstallAction.OpenInstaller -> {
                    context.startActivity(apkInstallIntent(context, file))
                }
                InstallAction.OpenUnknownSourcesSettings -> {
                    // A missing settings intent becomes an exception, so the failure path below
                    // can offer the browser fallback.
                    context.startActivity(
                        unknownSourcesIntent(context)
                            ?: throw IllegalStateException("Installs from unknown apps are disabled"),
                    )
                }
                InstallAction.OpenBrowserDownload -> {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(update?.apkUrl.orEmpty()))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    )
                }
                InstallAction.ShowError -> throw IllegalStateException("Could not open update")
            }
        }.fold(
            onSuccess = { callbacks.clearMessage() },
            onFailure = { error ->
                val action = if (!update?.apkUrl.isNullOrBlank()) {
                    // A non-blank apkUrl picks the browser; a null or blank one leads to
                    // ShowError, which reports the original error.
                    InstallAction.OpenBrowserDownload
                } else {
                    InstallAction.ShowError
                }
                when (action) {
                    InstallAction.OpenBrowserDownload -> {
                        val downloadUrl = update?.apkUrl.orEmpty()
                        // The browser launch is caught separately, so its own failure still ends
                        // in a message instead of escaping run.
                        val fallbackResult = runCatching {
                            context.startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl))
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                            )
                        }
                        if (fallbackResult.isSuccess) {
                            callbacks.showMessage(
                                "Android installer did not open, so the APK download was opened in the browser.",
                            )
                        } else {
                            // When even the browser fails, the message describes the first error,
                            // not this one.
                            callbacks.showMessage(errorMessage(error))
                        }
                    }
                    InstallAction.OpenInstaller,
                    InstallAction.OpenUnknownSourcesSettings,
                    InstallAction.ShowError,
                    -> {
                        callbacks.showMessage(errorMessage(error))
                    }
                }
            },
        )
    }
}
