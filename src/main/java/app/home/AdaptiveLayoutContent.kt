/*
 * Emits the header layout for a box that knows its own size constraints. It reads scope.maxWidth
 * and takes one of two keyed groups: a column with 10dp gaps or a full-width row with 12dp gaps.
 * Each group creates or reuses one layout node and puts UsageHelper.Artwork, then
 * UsageHelper.Actions, inside it. Actions gets the header and the three section callbacks. When
 * the changed flags and composer.skipping allow it, the whole body is skipped.
 */
package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.unit.dp
import app.artwork.ArtworkData
import app.ui.UsageHelper

class AdaptiveLayoutContent(
    val header: ArtworkData,
    val firstSection: () -> Unit,
    val secondSection: () -> Unit,
    val thirdSection: () -> Unit,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(
        scope: BoxWithConstraintsScope,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // If the caller left bits 0x6 unset, the composer compares scope itself and adds 4 if it
        // changed or 2 if not.
        if (changed and 0x6 == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // The body runs unless dirty masked by 0x13 equals 18 while skipping is allowed. For
        // example, changed 0 with an unchanged scope gives dirty 2, which runs; changed 18 keeps
        // dirty 18 and skips.
        if (dirty and 0x13 != 18 || !composer.skipping) {
            // Below 840dp the header is stacked in a column, otherwise it sits in a row
            if (scope.maxWidth < 840.dp) {
                // Each branch opens a group with its own key, so crossing the width limit replaces
                // the other branch's contents. For example, 600dp takes this column branch, while
                // exactly 840dp takes the row.
                composer.startReplaceableGroup(1388204755)
                val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(10.dp), Alignment.Start, composer, 6)
                val compositeKeyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(Modifier)
                val factory = N0.f_2.b
                composer.startReusableNode()
                // A node is created from the factory only while inserting; on recomposition the
                // existing node is reused. The Z.r_2 calls then run in the same order in both
                // branches.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Z.r_2.F(composer, measurePolicy, N0.f_2.e)
                Z.r_2.F(composer, localMap, N0.f_2.d)
                Z.r_2.w(composer, compositeKeyHash, N0.f_2.f)
                Z.r_2.B(composer, N0.f_2.g)
                Z.r_2.F(composer, materialized, N0.f_2.c)
                // Artwork comes first at full width, and Actions follows below it, start-aligned
                // and 10dp apart.
                UsageHelper.Artwork(this.header, Modifier.fillMaxWidth(1f), composer, 48)
                UsageHelper.Actions(this.header, this.firstSection, this.secondSection, this.thirdSection, composer, 0)
                // These calls close, in reverse order, the node and group opened above; leaving
                // one out unbalances the composer.
                composer.endNode()
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1388649574)
                val rowModifier = Modifier.fillMaxWidth(1f)
                // The row fills the width and places Artwork and Actions side by side, 12dp apart
                // and top-aligned.
                val measurePolicy2 = rowMeasurePolicy(Arrangement.spacedBy(12.dp), Alignment.Top, composer, 54)
                val compositeKeyHash2 = composer.compoundKeyHash.hashCode()
                val localMap2 = composer.currentCompositionLocalMap
                val materialized2 = composer.materializeModifier(rowModifier)
                val factory2 = N0.f_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory2)
                } else {
                    composer.useNode()
                }
                Z.r_2.F(composer, measurePolicy2, N0.f_2.e)
                Z.r_2.F(composer, localMap2, N0.f_2.d)
                Z.r_2.w(composer, compositeKeyHash2, N0.f_2.f)
                Z.r_2.B(composer, N0.f_2.g)
                Z.r_2.F(composer, materialized2, N0.f_2.c)
                if (!(1.0f > 0.0)) {
                    A.a_2.a("invalid weight; must be greater than zero")
                }
                // Unlike the column branch, Artwork gets this modifier built from 1.0f and
                // Float.MAX_VALUE instead of fillMaxWidth, and 0 instead of 48 as its flags.
                val weightModifier = z.E_2(t0.k_2.e(1.0f, Float.MAX_VALUE), true)
                UsageHelper.Artwork(this.header, weightModifier, composer, 0)
                UsageHelper.Actions(this.header, this.firstSection, this.secondSection, this.thirdSection, composer, 0)
                composer.endNode()
                composer.endReplaceableGroup()
            }
        } else {
            // Nothing relevant changed, so the group's previous output is kept as is.
            composer.skipToGroupEnd()
        }
    }
}
