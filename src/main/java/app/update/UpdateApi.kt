package app.update

import retrofit2.http.GET

/**
 * The backend's update manifest for the Android app.
 */
interface UpdateApi {
    @GET("api/updates/android/latest")
    suspend fun latestAndroidUpdate(): AndroidUpdateInfo
}
