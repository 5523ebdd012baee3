/*
 * Throws uncaught exceptions on new threads and reads the error reports the backend receives. It
 * checks that the exception type is kept and that token and password values are replaced by
 * [REDACTED] in the message. It also checks that the secret does not appear in the stack text.
 */
package app.crash

import androidx.test.core.app.ApplicationProvider
import com.xtreamiptv.XtreamIptvApp
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servers.StandInServers

@RunWith(RobolectricTestRunner::class)
class CrashReportTest {
    /**
     * Restarts the servers without a backend after the test.
     */
    @After
    fun panelOnly() {
        StandInServers.start(withBackend = false)
    }

    @Test
    fun anUncaughtExceptionReachesTheBackendWithItsTokenRedacted() {
        // Fetches the application typed as XtreamIptvApp, which fails at once if another
        // Application class is running.
        ApplicationProvider.getApplicationContext<XtreamIptvApp>()
        val reports = StandInServers.start(withBackend = true).backend.crashReports
        // Only reports after this count are examined, since the list can already hold reports from
        // earlier tests.
        val before = reports.size
        // The exception escapes the thread's run method, so it reaches the uncaught-exception
        // handler. The join below waits up to 60 seconds for the thread to end.
        val crash = Thread { throw IllegalStateException("refresh failed: token=s3cr3t&retry=1") }
        crash.start()
        crash.join(60_000)

        // Earlier tests' app instances may have chained their own handlers: any one report will do.
        val error = reports.drop(before).first()["error"]!!.jsonObject
        assertEquals(IllegalStateException::class.java.name, error["type"]!!.jsonPrimitive.content)
        // The whole token=value pair is replaced up to the ampersand, and the following retry
        // parameter stays as it was.
        assertEquals("refresh failed: [REDACTED]&retry=1", error["message"]!!.jsonPrimitive.content)
        assertFalse("s3cr3t" in error["stack"]!!.jsonPrimitive.content)

        // Parameter names match in any case.
        val second = Thread { throw IllegalStateException("login failed: Password=hunter2") }
        second.start()
        second.join(60_000)
        val login = reports.drop(before).first { "login failed" in it.toString() }["error"]!!.jsonObject
        assertEquals("login failed: [REDACTED]", login["message"]!!.jsonPrimitive.content)
    }
}
