/*
 * Adds one card per programme of a single day to a rail's lazy scope. ItemKeyLambda modes 1 and 2
 * are built over the same list, and each card is drawn by ProgrammeCardContent in mode 0.
 */
package app.catchup

import Z.Y_2
import android.content.Context
import app.model.ProgramInfo
import vod.ItemKeyLambda
import java.text.SimpleDateFormat

class MediaRailContent(
    private val programmes: List<ProgramInfo>,
    private val itemTimeFormatter: SimpleDateFormat,
    private val activeProgramme: CatchupViewModel,
    private val context: Context,
    private val playProgramme: Y_2,
) : (B.j_2) -> Unit {
    override fun invoke(scope: B.j_2) {
        scope.q(
            programmes.size,
            ItemKeyLambda(1, programmes),
            ItemKeyLambda(2, programmes),
            h0.f_2(802480018, ProgrammeCardContent(programmes, itemTimeFormatter, activeProgramme, context, playProgramme, 0), true),
        )
    }
}
