/*
 * Retrofit suspend endpoints to post an activity event and to read or post sync state. The two
 * sync-state calls share one path and differ only by HTTP method; both answer with
 * SyncStateResponse.
 */
package app.sync;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ActivityApi {
    @POST(value="api/activity")
    public Object postActivity(@Body ActivityEventRequest request, Continuation<? super Unit> continuation);

    @GET(value="api/sync/state")
    public Object getSyncState(Continuation<? super SyncStateResponse> continuation);

    @POST(value="api/sync/state")
    public Object postSyncState(@Body SyncStateRequest request, Continuation<? super SyncStateResponse> continuation);
}
