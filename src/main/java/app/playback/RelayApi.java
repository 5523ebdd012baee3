package app.playback;

import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.JsonElement;
import retrofit2.http.GET;

public interface RelayApi {
    /**
     * Suspending call bound to the relative path relay/session; its result is untyped JSON.
     */
    @GET("relay/session")
    Object fetchSession(Continuation<? super JsonElement> continuation);
}
