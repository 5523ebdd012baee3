// Stand-in for the Compose runtime's Composer under the name runtime.ComposeContext, as the lowered
// lazy-layout and text code (app/render, library code R8 merged into the app) calls it: restart
// groups, change checks, skipping. Nothing of the app makes one.
package runtime

interface ComposeContext {
    fun startRestartGroup(key: Int): ComposeContext

    fun changedInt(value: Int): Boolean

    fun changedInstance(value: Any?): Boolean

    fun changed(value: Any?): Boolean

    fun shouldExecute(force: Int, changed: Boolean): Boolean

    fun skipToGroupEnd()

    fun endRestartGroup(): RestartScope?

    /** The restart scope a group's end hands back: the block that runs it again. */
    interface RestartScope {
        var updateBlock: Any?
    }
}
