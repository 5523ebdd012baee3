package app.playback;

import kotlin.coroutines.Continuation;

public interface RelayApi {
    /**
     * Suspending call bound to the relative path relay/session; its result is untyped.
     */
    @e5.f_2("relay/session")
    Object fetchSession(Continuation<Object> continuation);
}
