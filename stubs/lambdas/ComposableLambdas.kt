// Stand-in for the Compose runtime's composable-lambda factory (ComposableLambdaKt
// .rememberComposableLambda) under the name lambdas.ComposableLambdas, as app.render.LazyItemProvider
// (library code R8 merged into the app) calls it.
package lambdas

import runtime.ComposeContext

object ComposableLambdas {
    /** The stand-in keeps the block itself. */
    @JvmStatic
    fun remember(key: Int, block: Any, composer: ComposeContext): Any = block
}
