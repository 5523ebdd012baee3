package app.di

import app.auth.AuthInterceptor
import app.auth.AuthTokenStore
import app.auth.BackendAuthApi
import app.auth.BackendSessionManager
import app.playback.RelayApi
import app.sync.AppEndpointConfig
import app.sync.PlayerApi
import app.sync.TmdbService
import app.sync.XtreamService
import app.update.UpdateApi
import common.PreferencesHolder
import di.InstanceProvider
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import store.CursorUtil

/**
 * Network bindings of the singleton component: the endpoint settings, the one OkHttp client (with
 * AuthInterceptor), one Retrofit per base URL and the services built from them.
 */
object NetworkModule {
    /** Base of a Retrofit whose URL is not configured: the .invalid domain never resolves. */
    private const val UNSET_BASE_URL = "https://example.invalid/"

    /** Each base URL comes from its System property, else from the build config; blank means unset. */
    @JvmStatic
    fun provideEndpointConfig(): AppEndpointConfig = AppEndpointConfig(
        backendBaseUrl = setting("xtream.backendBaseUrl", "BACKEND_BASE_URL"),
        playbackBaseUrl = setting("xtream.playbackBaseUrl", "PLAYBACK_BASE_URL"),
        panelBaseUrl = setting("xtream.panelBaseUrl", "PANEL_BASE_URL"),
        certificatePins = emptyList(),
    )

    /** Lenient, as the Xtream models expect: unknown keys skipped, unquoted values read, bad values defaulted. */
    @JvmStatic
    fun provideJson(): Json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        isLenient = true
        explicitNulls = false
    }

    /** The session manager is handed on lazily: it needs BackendAuthApi, which needs this client. */
    @JvmStatic
    fun provideOkHttpClient(
        endpointConfig: AppEndpointConfig,
        tokenStore: AuthTokenStore,
        sessionManager: InstanceProvider<BackendSessionManager>,
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(AuthInterceptor(endpointConfig, tokenStore, PreferencesHolder(0, sessionManager)))
        .build()

    @JvmStatic
    fun providePanelRetrofit(client: OkHttpClient, json: Json, endpointConfig: AppEndpointConfig): Retrofit =
        retrofit(client, json, endpointConfig.panelBaseUrl)

    @JvmStatic
    fun provideBackendRetrofit(client: OkHttpClient, json: Json, endpointConfig: AppEndpointConfig): Retrofit =
        retrofit(client, json, endpointConfig.backendBaseUrl)

    /** Streams and the relay session live on the playback host, or on the backend without one. */
    @JvmStatic
    fun providePlaybackRetrofit(client: OkHttpClient, json: Json, endpointConfig: AppEndpointConfig): Retrofit =
        retrofit(client, json, endpointConfig.playbackBaseUrl ?: endpointConfig.backendBaseUrl)

    @JvmStatic
    fun provideTmdbRetrofit(client: OkHttpClient, json: Json): Retrofit =
        retrofit(client, json, setting("xtream.tmdbBaseUrl", "TMDB_BASE_URL"))

    @JvmStatic
    fun provideXtreamService(panelRetrofit: Retrofit): XtreamService = panelRetrofit.create(XtreamService::class.java)

    @JvmStatic
    fun providePlayerApi(backendRetrofit: Retrofit): PlayerApi = backendRetrofit.create(PlayerApi::class.java)

    @JvmStatic
    fun provideBackendAuthApi(backendRetrofit: Retrofit): BackendAuthApi = backendRetrofit.create(BackendAuthApi::class.java)

    @JvmStatic
    fun provideUpdateApi(backendRetrofit: Retrofit): UpdateApi = backendRetrofit.create(UpdateApi::class.java)

    @JvmStatic
    fun provideRelayApi(playbackRetrofit: Retrofit): RelayApi = playbackRetrofit.create(RelayApi::class.java)

    @JvmStatic
    fun provideTmdbService(tmdbRetrofit: Retrofit): TmdbService = tmdbRetrofit.create(TmdbService::class.java)

    private fun setting(property: String, buildConfigKey: String): String? =
        (System.getProperty(property) ?: CursorUtil.getValue(buildConfigKey))?.trim()?.takeIf { it.isNotBlank() }

    private fun retrofit(client: OkHttpClient, json: Json, baseUrl: String?): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl?.let { url -> (if (url.endsWith('/')) url else "$url/").toHttpUrlOrNull() } ?: UNSET_BASE_URL.toHttpUrl())
        .client(client)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()
}
