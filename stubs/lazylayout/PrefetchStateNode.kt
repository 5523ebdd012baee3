// Stand-in for Compose foundation's traversable prefetch node under the lowered name lazylayout.PrefetchStateNode
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package lazylayout

interface PrefetchStateNode {
    val prefetchState: PrefetchState
}
