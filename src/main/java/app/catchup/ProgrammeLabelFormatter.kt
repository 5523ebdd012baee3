package app.catchup

import app.model.ProgramInfo

/**
 * Builds "id:startTime". For example, id 42 with start 1700000000000 gives "42:1700000000000". The
 * same programme id at two start times yields two distinct labels.
 */
object ProgrammeLabelFormatter : Function1<ProgramInfo, String> {
    override fun invoke(programme: ProgramInfo): String {
        return "${programme.id}:${programme.startTime}"
    }
}
