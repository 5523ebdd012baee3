package app.ui.mainhandler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Main-looper handler helpers.
 */
object MainThreadHandles {

    @JvmField
    val defaultValue = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Eagerly builds the main-looper holder; any failure is swallowed.
        runCatching { MainHandlerHolder(createHandler(Looper.getMainLooper())) }.getOrNull()
    }

    /**
     * Creates an async handler for [looper]: Handler.createAsync on API 28+, otherwise the
     * (Looper, Callback, Boolean) constructor with async=true, falling back to a plain handler
     * when that constructor is missing.
     */
    fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // API 28: Handler.createAsync(looper)
            val createAsync = Handler::class.java.getDeclaredMethod(
                "createAsync", Looper::class.java
            )
            // A null receiver works because createAsync is static.
            createAsync.invoke(null, looper) as Handler
        } else {
            // Fallback: Handler(looper, null, true) async
            val constructor = try {
                // The constructor's flag is a primitive boolean, so the lookup must use the
                // primitive class; the boxed Boolean class would not match it.
                Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
            } catch (e: NoSuchMethodException) {
                // This returns from createHandler itself, giving a handler whose messages are not
                // async.
                return Handler(looper)
            }
            // A null callback leaves message dispatch to the handler itself.
            constructor.newInstance(looper, null, true)
        }
    }
}
