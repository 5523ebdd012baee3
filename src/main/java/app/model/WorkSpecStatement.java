/*
 * Maps a query number, fixed at construction, to SQL text for its base type to prepare. It covers
 * the watchlist deletes and the SystemIdInfo, WorkProgress, workspec and worktag tables. The
 * number is final, so d() returns the same text for an instance on every call.
 */
package app.model;

public final class WorkSpecStatement extends a2.y_2 {
    public final int queryId;

    public WorkSpecStatement(a2.r_2 database, int i) {
        super(database);
        this.queryId = i;
    }

    @Override
    public final String d() {
        // Numbers outside 0 to 20 fall to the default and yield the worktag delete.
        switch (this.queryId) {
            case 0:
                return "DELETE FROM watchlist WHERE `key` = ?";
            case 1:
                return "DELETE FROM watchlist";
            case 2:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 3:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 4:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 5:
                return "DELETE FROM WorkProgress";
            case 6:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            case 7:
                return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
            case 8:
                // The literal is Long.MAX_VALUE. The override is reset only when both the id and
                // the override generation match the two bound values.
                return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
            case 9:
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            case 10:
                // Rows whose state is not 2, 3 or 5 get schedule_requested_at set to -1. The next
                // statement uses the same state set.
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            case 11:
                // Removes rows in states 2, 3 or 5 only when no dependency row lists them as a
                // prerequisite of a work spec outside that set. For example, A in state 2 with a
                // dependent B in state 0 is kept. Once B reaches state 3, both A and B qualify.
                return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
            case 12:
                return "UPDATE workspec SET generation=generation+1 WHERE id=?";
            case 13:
                return "UPDATE workspec SET stop_reason=? WHERE id=?";
            case 14:
                return "DELETE FROM workspec WHERE id=?";
            case 15:
                return "UPDATE workspec SET state=? WHERE id=?";
            case 16:
                // The CASE reads the state as it was before this update, so a row in state 1 gets
                // stop reason 1 and any other row gets -256. The state is then set to 5.
                return "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
            case 17:
                return "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
            case 18:
                return "UPDATE workspec SET output=? WHERE id=?";
            case 19:
                return "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
            case 20:
                return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
            default:
                return "DELETE FROM worktag WHERE work_spec_id=?";
        }
    }
}
