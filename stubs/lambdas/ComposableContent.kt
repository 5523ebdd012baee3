// Stand-in for the Compose runtime's ComposableLambda (a lazy item's content) under the name
// lambdas.ComposableContent, as app.render.TypefaceLambda (library code R8 merged into the app) calls it.
package lambdas

import runtime.ComposeContext

fun interface ComposableContent {
    fun invoke(scope: Any?, composer: ComposeContext, changed: Int): Any?
}
