// Stand-in for kotlinx.coroutines.android's HandlerContext (the main dispatcher over a handler), which
// app.ui.mainhandler.MainThreadHandles builds under the name MainHandlerHolder: it holds the real
// dispatcher of the handler (Handler.asCoroutineDispatcher).
package app.ui.mainhandler

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

class MainHandlerHolder(handler: Handler) {
    val dispatcher: HandlerDispatcher = handler.asCoroutineDispatcher()
}
