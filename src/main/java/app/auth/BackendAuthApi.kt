package app.auth

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The backend's sign-in endpoints. Paths under auth/ never get a bearer token from AuthInterceptor.
 */
interface BackendAuthApi {
    @POST("auth/login")
    suspend fun login(@Body request: BackendLoginRequest): BackendTokenResponse

    @POST("auth/refresh")
    suspend fun refresh(@Body request: BackendRefreshRequest): BackendTokenResponse
}
