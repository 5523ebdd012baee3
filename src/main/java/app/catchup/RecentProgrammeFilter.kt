/*
 * Keeps a programme only when the stream in now has tvArchive 1 and a positive
 * tvArchiveDurationDays, the programme ended at or before clock, and it started within that many
 * days before clock. For example, with 3 days the lower bound is clock minus 259,200,000 ms. The
 * kept list, possibly empty, goes to repository.j.
 */
package app.catchup

import app.model.LiveStreamEntity
import app.model.ProgramInfo

/** Passes on only the programmes that are still inside the stream's catch-up archive window. */
class RecentProgrammeFilter(
    private val repository: G4.j_2<List<ProgramInfo>>,
    private val collector: CatchupViewModel,
    private val now: LiveStreamEntity,
    private val clock: Long,
) : G4.j_2<List<ProgramInfo>> {
    override suspend fun j(value: List<ProgramInfo>) {
        val filtered = ArrayList<ProgramInfo>()
        for (item in value) {
            val result1 = if (now.tvArchive == 1 && now.tvArchiveDurationDays > 0 && item.endEpochMillis <= clock) true else false
            val result = if (result1 && item.startEpochMillis >= clock - 86_400_000L * now.tvArchiveDurationDays && item.startEpochMillis <= clock) true else false
            if (result) {
                filtered.add(item)
            }
        }
        repository.j(filtered)
    }
}
