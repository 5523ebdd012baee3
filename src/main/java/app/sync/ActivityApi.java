package app.sync;

import e5.a_2;
import e5.f_2;
import e5.o_2;

import j4.c_2;

public interface ActivityApi {
    /**
     * request is sent as the body; api/sync/state serves both GET and POST.
     */
    @o_2(value="api/activity")
    public Object postActivity(@a_2 ActivityEventRequest request, c_2<? super f4.F_2> continuation);

    @f_2(value="api/sync/state")
    public Object getSyncState(c_2<? super SyncStateResponse> continuation);

    @o_2(value="api/sync/state")
    public Object postSyncState(@a_2 SyncStateRequest request, c_2<? super SyncStateResponse> continuation);
}
