/*
 * Shows the purchase screen: a plans column beside the subscription panel, with Visit website and
 * Done below. A saveable flag swaps in a full-screen QR view, which the back key or its own Done
 * button leaves. websiteUrl trims its value and treats blank as absent, so "  " gives null.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.util.AppHelpers.label
import app.ui2.PlanLambdas
import app.ui2.SubscribeScreen
import store.CursorUtil
import ui.Composables

/**
 * The purchase route ("purchase"): the plans, paid on the website (PlanContent), its QR code beside
 * "Show QR full screen" (SubscribeScreen kind 0), "Visit website" and "Done". No billing here.
 */
object ActionScreen {
    /** The plans page's address, set like the backend's: System property xtream.websiteUrl, else the build config's WEBSITE_URL. */
    @JvmStatic
    fun websiteUrl(): String? =
        (System.getProperty("xtream.websiteUrl") ?: CursorUtil.getValue("WEBSITE_URL"))?.trim()?.takeIf { it.isNotBlank() }

    /** The entry the navigation graph calls with its composer; [onDone] leaves the screen. */
    @JvmStatic
    fun Content(onDone: () -> Unit, composer: Composer, changed: Int) {
        // Calls the composable lambda as a function of the caller's composer and change flags, so
        // Screen composes inside the caller's composition.
        val content: @Composable () -> Unit = { Screen(onDone) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun Screen(onDone: () -> Unit) {
        val context = LocalContext.current
        // rememberSaveable keeps the full-screen choice across activity recreation, such as a
        // rotation.
        var fullScreen by rememberSaveable { mutableStateOf(false) }
        if (fullScreen) {
            // The handler is registered only while full screen, so back closes the QR view instead
            // of leaving the route.
            BackHandler { fullScreen = false }
            Column(Modifier.fillMaxSize().padding(24.dp), Arrangement.spacedBy(16.dp), Alignment.CenterHorizontally) {
                label(PlanLambdas.scanQrCodeLambda)
                // Weight 1 gives the code the height left after the label and button, and aspect
                // ratio 1 keeps it square.
                Composables.QrCode(n0.p_2(Modifier.weight(1f).aspectRatio(1f)), currentComposer, 0)
                OutlinedButton(onClick = { fullScreen = false }) { label(PlanLambdas.doneLambda) }
            }
        } else {
            Column(Modifier.fillMaxSize().padding(32.dp), Arrangement.spacedBy(24.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(32.dp)) {
                    Column(Modifier.weight(1f)) { label(PlanLambdas.plansLambda) }
                    // Weights 1 and 1.6 give the panel 1.6 / 2.6 ≈ 62 % of the row's width; the
                    // panel's callback turns full screen on.
                    Column(Modifier.weight(1.6f)) { SubscribeScreen({ fullScreen = true }, 0).invoke(Z.q_2.wrap(currentComposer), 0) }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // With no address nothing happens; runCatching absorbs a failing
                    // startActivity, such as when no app handles the link.
                    Button(onClick = {
                        websiteUrl()?.let { runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) } }
                    }) { label(PlanLambdas.visitWebsiteLambda) }
                    OutlinedButton(onClick = onDone) { label(PlanLambdas.doneLambda) }
                }
            }
        }
    }
}
