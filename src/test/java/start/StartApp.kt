package start

import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.service.notification.StatusBarNotification
import android.speech.RecognizerIntent
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.IdlingRegistry
import androidx.test.espresso.IdlingResource
import androidx.test.platform.app.InstrumentationRegistry
import java.io.File
import java.text.DateFormat
import java.time.Duration
import java.util.Date
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import servers.AndroidKeyStoreStandIn
import servers.StandInServers

/**
 * The start command (scripts/start): launches the app's launcher activity on a TV-sized screen
 * against the stand-in servers, runs the steps listed in the file named by -Dstart.steps (one a
 * line), and after the start and each step prints the texts on screen and writes a screenshot
 * under target/start/. -Dstart.backend=true configures the stand-in backend as well.
 *
 * Steps: click:<text>, type:<field label>=<text>, key:<KEYCODE>, back, wait:<ms>, restart,
 * pick:<file> (answers the document picker the app opened), say:<text> (answers the voice
 * recogniser), alarm (the next alarm the app set goes off, as when its time comes),
 * notification:<text> (taps the posted notification showing the text). The alarms the app has set,
 * the notifications it has posted, the activities it started for other apps and the TMDB
 * stand-in's new look-ups are listed after the texts on screen. The external players Settings
 * offers stand installed (a VIEW activity each), as the apps the hand-off goes to.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val outDir = File(System.getProperty("start.out", "target/start"))
    private var controller: ActivityController<out Activity>? = null
    private val activity get() = checkNotNull(controller).get()
    private val app get() = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val notificationManager get() = app.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as NotificationManager
    private var shot = 0

    @Test
    fun start() {
        AndroidKeyStoreStandIn.register()
        StandInServers.start(withBackend = System.getProperty("start.backend") == "true")
        IdlingRegistry.getInstance().register(DrawWindows)
        val steps = System.getProperty("start.steps")?.let { File(it).readLines() }.orEmpty().filter { it.isNotBlank() }
        outDir.mkdirs()
        // A TV has no touch screen: driven by its remote, the app is never in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        installPlayers()
        launch()
        report("start")
        for (step in steps) {
            println("> $step")
            run(step)
            follow()
            report(step)
        }
        controller?.pause()?.stop()?.destroy()
        IdlingRegistry.getInstance().unregister(DrawWindows)
    }

    private fun run(step: String) {
        val kind = step.substringBefore(':')
        val arg = step.substringAfter(':', "")
        when (kind) {
            "click" -> pick((hasText(arg) or hasContentDescription(arg)) and hasClickAction()).performClick()
            "type" -> pick(hasSetTextAction() and hasText(arg.substringBefore('=')))
                .performTextReplacement(arg.substringAfter('='))
            "key" -> {
                val code = KeyEvent.keyCodeFromString(if (arg.startsWith("KEYCODE_")) arg else "KEYCODE_$arg")
                require(code != KeyEvent.KEYCODE_UNKNOWN) { "unknown key $arg" }
                // A remote's key takes a device out of touch mode, as its input stage does
                // (ViewRootImpl.ensureTouchMode): the window's default view takes focus.
                val root = activity.window.decorView.parent
                root.javaClass.getDeclaredMethod("ensureTouchMode", Boolean::class.javaPrimitiveType)
                    .apply { isAccessible = true }.invoke(root, false)
                activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
                activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
            }
            "back" -> (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            "wait" -> settle(arg.toLong())
            "restart" -> {
                controller?.pause()?.stop()?.destroy()
                launch()
            }
            "pick" -> answer { request ->
                val file = File(arg).absoluteFile
                if (request.action == Intent.ACTION_CREATE_DOCUMENT) file.parentFile?.mkdirs()
                Intent().setData(Uri.fromFile(file))
            }
            "say" -> answer { Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(arg)) }
            "alarm" -> shadowOf(app.getSystemService(AlarmManager::class.java)).run {
                fireAlarm(checkNotNull(peekNextScheduledAlarm()) { "no alarm set" })
            }
            "notification" -> notifications().first { arg in notificationTexts(it.notification) }.let { posted ->
                posted.notification.contentIntent.send()
                // As the system does, a tapped notification marked auto-cancel goes away.
                if (posted.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) {
                    notificationManager.cancel(posted.tag, posted.id)
                }
            }
            else -> error("unknown step $step")
        }
        settle(SETTLE_MS)
    }

    /**
     * The first element [matcher] finds, as the user reaches it: an open dialog's before the screen's beneath it, and
     * one a list or column holds off screen after it is moved along to it.
     */
    private fun pick(matcher: SemanticsMatcher): SemanticsNodeInteraction {
        val inDialog = compose.onAllNodes(matcher and hasAnyAncestor(isDialog()))
        if (inDialog.fetchSemanticsNodes().isNotEmpty()) return inDialog[0]
        val lists = compose.onAllNodes(hasScrollToNodeAction())
        for (i in lists.fetchSemanticsNodes().indices) {
            if (compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()) break
            runCatching { lists[i].performScrollToNode(matcher) }
        }
        // One a scrolling column clips is scrolled into view.
        return compose.onAllNodes(matcher)[0].also { runCatching { it.performScrollTo() } }
    }

    /** Starts the launcher activity, as the device's launcher would. */
    private fun launch() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = checkNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName)) {
            "the manifest names no launcher activity"
        }
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<out Activity>
        controller = Robolectric.buildActivity(activityClass, intent).setup()
        settle(SETTLE_MS)
    }

    /**
     * Brings each activity of the app that a step started to the front in turn, as the system would
     * (the one behind is destroyed), and keeps those started for other apps for the report; when
     * the front one finishes, the launcher activity starts again on the same data.
     */
    private fun follow() {
        while (true) {
            val started = shadowOf(activity).nextStartedActivity
            val name = started?.component?.className
            if (name != null && name.startsWith("com.xtreamiptv")) {
                controller?.pause()?.stop()?.destroy()
                @Suppress("UNCHECKED_CAST")
                controller = Robolectric.buildActivity(Class.forName(name) as Class<out Activity>, started).setup()
                settle(SETTLE_MS)
            } else if (started != null) {
                startedElsewhere += started
            } else {
                if (activity.isFinishing) {
                    controller?.pause()?.stop()?.destroy()
                    launch()
                }
                return
            }
        }
    }

    /** The activities the app started for other apps since the last report. */
    private val startedElsewhere = ArrayList<Intent>()

    /**
     * Stands in for the external players Settings → Playback offers (app/settings/SettingsSections.kt)
     * as installed apps: each package has an activity that views http(s) streams.
     */
    private fun installPlayers() {
        for (pkg in listOf("org.videolan.vlc", "com.mxtech.videoplayer.ad", "com.brouken.player")) {
            val player = ComponentName(pkg, "$pkg.Player")
            shadowOf(app.packageManager).addActivityIfNotPresent(player)
            shadowOf(app.packageManager).addIntentFilterForActivity(player, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("http")
                addDataScheme("https")
                addDataType("*/*")
            })
        }
    }

    /** Answers the last activity the app started for a result with RESULT_OK and the data built. */
    private fun answer(data: (Intent) -> Intent) {
        val started = checkNotNull(shadowOf(activity).nextStartedActivityForResult) { "nothing asked for a result" }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data(started.intent))
    }

    /** Lets the app run for [millis]: the main looper's and the composition's clocks move on while background work runs. */
    private fun settle(millis: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = millis
        while (left > 0) {
            compose.waitForIdle()
            Thread.sleep(TICK_MS)
            looper.idleFor(Duration.ofMillis(TICK_MS))
            compose.mainClock.advanceTimeBy(TICK_MS, ignoreFrameDuration = true)
            left -= TICK_MS
        }
        compose.waitForIdle()
    }

    /** Prints the texts on screen and writes the screenshot of the step. */
    private fun report(step: String) {
        val name = "%02d-%s.png".format(shot++, step.replace(Regex("[^A-Za-z0-9]+"), "-").trim('-').take(40))
        println("--- screen after: $step")
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes(atLeastOneRootRequired = false)
            .forEach { printTexts(it) }
        shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .forEach { println("alarm set for " + DateFormat.getDateTimeInstance().format(Date(it.triggerAtTime))) }
        notifications().forEach { println("notification: " + notificationTexts(it.notification).joinToString(" | ")) }
        startedElsewhere.forEach { println("started for another app: " + listOfNotNull(it.action, it.dataString, it.type, it.`package` ?: it.component?.packageName).joinToString(" | ")) }
        startedElsewhere.clear()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        File(outDir, name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("--- screenshot: ${File(outDir, name).path}")
        StandInServers.tmdb.lookups.drop(shownLookups).forEach { println("--- TMDB look-up: $it") }
        shownLookups = StandInServers.tmdb.lookups.size
        if (System.getProperty("start.backend") == "true") {
            for ((user, state) in StandInServers.backend.syncStates) {
                if (shownSync[user] != state) println("--- backend sync state of $user: $state")
                shownSync[user] = state
            }
        }
    }

    /** How many of the TMDB stand-in's look-ups are printed. */
    private var shownLookups = 0

    /** The backend's stored sync states last printed (a push shows as a new one). */
    private val shownSync = HashMap<String, Any>()

    private fun notifications(): List<StatusBarNotification> =
        notificationManager.activeNotifications.toList()

    private fun notificationTexts(notification: Notification): List<String> =
        listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).mapNotNull { notification.extras.getCharSequence(it)?.toString() }

    private fun printTexts(node: SemanticsNode) {
        val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotEmpty() }
                ?.let { if (node.config.contains(SemanticsProperties.Password)) "\u2022".repeat(it.length) else it }) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        if (texts.isNotEmpty()) println(texts.joinToString(" | "))
        node.children.forEach { printTexts(it) }
    }

    /**
     * Robolectric gives windows no surface, so nothing draws them, while Compose ends some layout
     * (a text field's second pass in a dialog) only when its window draws: "Add profile" never got
     * idle. As the display would, a window whose Compose layout is left pending is drawn (off
     * screen). An idling resource, so that it runs while the rule waits for idle.
     */
    private object DrawWindows : IdlingResource {
        override fun getName() = "draw windows"

        override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) {}

        override fun isIdleNow(): Boolean {
            val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
            val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
            windows.filterIsInstance<android.view.View>().forEach { drawPending(it) }
            return true
        }

        private fun drawPending(view: android.view.View) {
            if (view is ViewRootForTest && view.hasPendingMeasureOrLayout && view.width > 0 && view.height > 0) {
                view.draw(android.graphics.Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
            }
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) drawPending(view.getChildAt(i))
        }
    }

    private companion object {
        const val SETTLE_MS = 1500L
        const val TICK_MS = 25L
    }
}
