/*
 * Draws one day section of the catch-up list. The index picks a day key, the key picks that day's
 * programmes from the map, and the key formatted as a date becomes the rail title. The rail's item
 * content is a MediaRailContent that is kept across calls until one of its inputs is flagged as
 * changed or nothing is stored yet.
 */
package app.catchup

import Z.Y_2
import android.content.Context
import components.MediaComponents
import app.model.ProgramInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TreeMap

class DateSectionContent(
    private val dayKeys: List<Long>,
    private val programmesByDay: TreeMap<Long, List<ProgramInfo>>,
    private val itemDateFormatter: SimpleDateFormat,
    private val itemTimeFormatter: SimpleDateFormat,
    private val activeProgramme: CatchupViewModel,
    private val context: Context,
    private val playProgramme: Y_2,
) : Function4<B.c_2, Int, Z.q_2, Int, Unit> {
    override fun invoke(
        itemScope: B.c_2,
        index: Int,
        composer: Z.q_2,
        changed: Int,
    ) {
        // Worked case: changed 0x80 with both checks false gives bits 0x92, so the masked test
        // fails and only composer.V() runs. Changed 0 with both checks false gives 0x12, and the
        // section is drawn.
        var bits = if (changed and 0x6 == 0) (if (composer.f(itemScope)) 0x4 else 0x2) or changed else changed
        if (changed and 0x30 == 0) {
            bits = bits or if (composer.d(index)) 0x20 else 0x10
        }
        if (composer.S(bits and 1, bits and 0x93 != 0x92)) {
            val day = dayKeys[index]
            composer.a0(-1995150422)
            // A day key missing from the map yields an empty rail rather than a null.
            val programmesForDay = programmesByDay[day] ?: emptyList()
            val dateLabel = itemDateFormatter.format(Date(day))
            composer.a0(74191206)
            val changedInTrack = composer.h(programmesForDay) or composer.h(itemTimeFormatter) or composer.h(activeProgramme) or composer.h(context)
            val changedInTrack2 = changedInTrack or composer.f(playProgramme)
            var rememberedValue = composer.P()
            if (changedInTrack2 || rememberedValue === Z.l_2.a) {
                rememberedValue = MediaRailContent(programmesForDay, itemTimeFormatter, activeProgramme, context, playProgramme)
                composer.l0(rememberedValue)
            }
            val railContent = rememberedValue as (B.j_2) -> Unit
            composer.p(false)
            MediaComponents.mediaRail(dateLabel, null, null, railContent, composer, 0)
            composer.p(false)
        } else {
            composer.V()
        }
    }
}
