/*
 * Fills the scope for the live channel grid. An empty list while nothing is loading yields a
 * single placeholder item. Otherwise one entry is emitted per LiveChannelRow through a
 * GuideItemsContent given the grid's columns, rows, view model, selection state and context.
 */
package app.live2

import Z.Y_2
import android.content.Context

class LiveGridContent(
    private val items: Y_2<List<LiveChannelRow>>,
    private val uiState: Y_2<LiveUiState>,
    private val columns: Int,
    private val rows: Int,
    private val viewModel: LiveTvViewModel,
    private val selectedState: Y_2<Int?>,
    private val context: Context
) : (C.k_2) -> Unit {

    override fun invoke(scope: C.k_2) {
        // Nothing to show and nothing loading: a single empty-state item
        if (items.value.isEmpty() && !uiState.value.loading) {
            A0.J_2.q(scope, null, r.E0_2(18), GuideComposables.groupItemLambda, 5)
        } else {
            // Read once so the count and the content built from it use the same list.
            val itemsList = items.value
            scope.q(
                itemsList.size,
                A3.s_2(r.E0_2(19), 23, itemsList),
                null,
                A3.t_2(21, itemsList),
                h0.f_2(
                    -1117249557,
                    GuideItemsContent(itemsList, columns, rows, viewModel, selectedState, context),
                    true
                )
            )
        }
    }
}
