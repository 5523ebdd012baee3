/*
 * Renders one of two list entries, chosen by kind, as a function of a scope, a composer and an
 * integer of change flags. Kind 0 reads the selected group id from the LiveUiState held in source.
 * It shows one tab variant when no group is selected and another when one is, each wired to a
 * click block built from the LiveTvViewModel in item. Any other kind treats item as a SeriesInfo
 * and source as a SeriesViewModel and draws a 148 by 222 poster card. Both branches skip drawing
 * when the flags allow it and E() returns true.
 */
package app.live2

import Z.Y_2
import app.model.SeriesInfo
import app.series.SeriesViewModel
import app.ui.PosterCards

class ListItemContent(
    private val item: Any,
    private val kind: Int,
    private val source: Any
) : (Any, Any, Any) -> Unit {
    override fun invoke(scopeArg: Any, composerArg: Any, changedArg: Any) {
        when (kind) {
            0 -> {
                val composer = composerArg as Z.q_2
                val intValue = (changedArg as Number).toInt()

                // Only bit 16 set with bit 1 clear can skip: flags 16 give 16 and may call V()
                // instead of drawing, while 17 gives 17 and 0 gives 0, so both always draw.
                if ((intValue and 17) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val groupId = ((source as Y_2<*>).value as LiveUiState).selectedGroupId
                    val vm = item as LiveTvViewModel

                    // A null selectedGroupId picks the first tab variant, drawn with c; any id
                    // picks the second, drawn with d.
                    if (groupId == null) {
                        composer.a0(-1379787244)
                        composer.a0(-44507518)
                        val changed = composer.h(vm)
                        var block = composer.P()
                        // The block is rebuilt only when h(vm) reports true or P() returns the
                        // Z.l_2.a marker; otherwise the block from P() is reused, and a rebuilt
                        // one is passed to l0.
                        if (changed || block == Z.l_2.a) {
                            block = s_2(vm, 0)
                            composer.l0(block)
                        }
                        val block2 = block as () -> Unit
                        composer.p(false)
                        u3.a_2.c(block2, null, false, null, GuideComposables.allGroupsTabLambda, composer, 24576, 14)
                        composer.p(false)
                    } else {
                        composer.a0(-1379643342)
                        composer.a0(-44502814)
                        val changed = composer.h(vm)
                        var block = composer.P()
                        if (changed || block == Z.l_2.a) {
                            // Same pattern as above, but the block is built with tag 1 instead of
                            // 0 and paired with the alternate tab lambda.
                            block = s_2(vm, 1)
                            composer.l0(block)
                        }
                        val block3 = block as () -> Unit
                        composer.p(false)
                        u3.a_2.d(block3, null, false, null, GuideComposables.allGroupsTabLambdaAlt, composer, 24576, 14)
                        composer.p(false)
                    }
                }
            }
            else -> {
                val composer2 = composerArg as Z.q_2
                val intValue2 = (changedArg as Number).toInt()

                if ((intValue2 and 17) == 16 && composer2.E()) {
                    composer2.V()
                } else {
                    val seriesItem = item as SeriesInfo
                    // Favorite series get the star as their card mark; others pass null.
                    val favMark = if (seriesItem.isFavorite) "★" else null
                    val modifier = z.V_2.c(n0.m_2.a, 1.0f)

                    composer2.a0(1815241290)
                    val vm = source as SeriesViewModel
                    // Because or does not short-circuit, both checks always run, and the block is
                    // rebuilt if either the view model or the series item changed.
                    val changed2 = composer2.h(vm) or composer2.f(seriesItem)
                    var block4 = composer2.P()
                    if (changed2 || block4 == Z.l_2.a) {
                        block4 = C.m_2(vm, 26, seriesItem)
                        composer2.l0(block4)
                    }
                    val block5 = block4 as () -> Unit
                    composer2.p(false)

                    PosterCards.posterCard(
                        seriesItem.name,
                        "TV show",
                        seriesItem.cover,
                        block5,
                        modifier,
                        148f,
                        222f,
                        favMark,
                        null,
                        null,
                        composer2,
                        1794096,
                        768
                    )
                }
            }
        }
    }
}
