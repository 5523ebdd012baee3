/*
 * Supplies button contents for a dialog row. The variant picks a fixed label, "Install" for 0 and
 * "Later" otherwise, which goes to w0_2.b along with the composer. The two companion instances
 * cover both labels.
 */
package app.home

import W.w0_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

class DialogButtonContent(
    val variant: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        when (this.variant) {
            0 -> {
                // Skips only when changed masked by 0x11 equals 16 and the composer may skip. For
                // example, changed 16 skips, while changed 0 always calls through.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    w0_2.b("Install", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 0x1FFFE)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    w0_2.b("Later", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 0x1FFFE)
                }
            }
        }
    }

    /**
     * Any nonzero variant gives the Later label, so these two shared instances cover every case.
     */
    companion object {
        @JvmField
        val Install = DialogButtonContent(0)

        @JvmField
        val Later = DialogButtonContent(1)
    }
}
