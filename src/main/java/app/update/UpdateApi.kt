package app.update

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The backend's update manifest for the Android app, and the APK it names.
 */
interface UpdateApi {
    @GET("api/updates/android/latest")
    suspend fun latestAndroidUpdate(): AndroidUpdateInfo

    @Streaming
    @GET
    suspend fun downloadApk(@Url apkUrl: String): ResponseBody
}
