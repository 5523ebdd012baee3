package app.catchup

import app.model.ProgramInfo

/**
 * Builds "channelId:start". For example, channel news.one with start 1700000000000 gives
 * "news.one:1700000000000". The same channel at two start times yields two distinct labels.
 */
object ProgrammeLabelFormatter : Function1<ProgramInfo, String> {
    override fun invoke(programme: ProgramInfo): String {
        return "${programme.channelId}:${programme.startEpochMillis}"
    }
}
