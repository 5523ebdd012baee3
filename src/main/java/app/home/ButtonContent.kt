/*
 * Adapts a composable content lambda to the three-argument row slot signature Compose expects, and
 * skips the body when the caller's change flags and the composer allow it.
 */
package app.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

class ButtonContent(
    private val kind: Int,
    private val content: (Composer, Int) -> Unit,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // Skip when nothing changed and the composer allows skipping.
                val skipping = changed and 0x11 == 0x10 && composer.skipping
                if (skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Content is called with changed bits 0, so none of the caller's change flags
                    // pass through.
                    content(composer, 0)
                }
            }
            else -> {
                // For example, changed 0x10 masks to 0x10 and may skip, while 0x11 or 0x01 always
                // recomposes.
                val skipping = changed and 0x11 == 0x10 && composer.skipping
                if (skipping) {
                    composer.skipToGroupEnd()
                } else {
                    content(composer, 0)
                }
            }
        }
    }
}
