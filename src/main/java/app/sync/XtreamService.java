/*
 * Retrofit suspend GETs whose full address comes from the @Url argument on each call, so one
 * interface can serve whichever server the caller names. All calls except getEpg send username and
 * password as query parameters, and the list calls add an action parameter that the caller
 * chooses. Results come back as a LoginResponse, a raw ResponseBody, category lists, stream lists
 * or a SeriesInfoResponse.
 */
package app.sync;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

import java.util.List;

import okhttp3.ResponseBody;

import xtream.model.XtreamCategory;
import xtream.model.LiveStream;
import xtream.model.LoginResponse;
import xtream.model.SeriesInfoResponse;
import xtream.model.SeriesStream;
import xtream.model.VodStream;

public interface XtreamService {
    /**
     * Sends only the credentials with no action parameter and maps the body to LoginResponse.
     */
    @GET
    public Object authenticate(@Url String url, @Query(value="username") String username, @Query(value="password") String password, Continuation<? super LoginResponse> continuation);

    /**
     * Sends no credentials of its own, so anything the server needs must already be in the URL.
     */
    @GET
    public Object getEpg(@Url String url, Continuation<? super ResponseBody> continuation);

    /**
     * The action string is passed through exactly as given; these list calls differ only in return
     * type and in the action the caller supplies.
     */
    @GET
    public Object getLiveCategories(@Url String url, @Query(value="username") String username, @Query(value="password") String password, @Query(value="action") String action, Continuation<? super List<XtreamCategory>> continuation);

    @GET
    public Object getLiveStreams(@Url String url, @Query(value="username") String username, @Query(value="password") String password, @Query(value="action") String action, Continuation<? super List<LiveStream>> continuation);

    @GET
    public Object getSeriesCategories(@Url String url, @Query(value="username") String username, @Query(value="password") String password, @Query(value="action") String action, Continuation<? super List<XtreamCategory>> continuation);

    /**
     * series_id travels in the query string rather than the path used by PlayerApi; for example,
     * seriesId 42 adds series_id=42 next to the credentials and action.
     */
    @GET
    public Object getSeriesInfo(@Url String url, @Query(value="username") String username, @Query(value="password") String password, @Query(value="series_id") int seriesId, @Query(value="action") String action, Continuation<? super SeriesInfoResponse> continuation);

    @GET
    public Object getSeriesList(@Url String url, @Query(value="username") String username, @Query(value="password") String password, @Query(value="action") String action, Continuation<? super List<SeriesStream>> continuation);

    @GET
    public Object getVodCategories(@Url String url, @Query(value="username") String username, @Query(value="password") String password, @Query(value="action") String action, Continuation<? super List<XtreamCategory>> continuation);

    @GET
    public Object getVodStreams(@Url String url, @Query(value="username") String username, @Query(value="password") String password, @Query(value="action") String action, Continuation<? super List<VodStream>> continuation);
}
