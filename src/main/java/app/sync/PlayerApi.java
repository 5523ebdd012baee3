/*
 * Retrofit suspend GET endpoints under player/. They fetch the XMLTV guide as a raw body, category
 * and stream lists for live, VOD and series content, and series details by id. Every method takes
 * only a Continuation, except getSeriesInfo, whose int fills the {seriesId} path segment.
 */
package app.sync;

import retrofit2.http.GET;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

import java.util.List;

import okhttp3.ResponseBody;

import xtream.model.XtreamCategory;
import xtream.model.LiveStream;
import xtream.model.SeriesInfoResponse;
import xtream.model.SeriesStream;
import xtream.model.VodStream;

public interface PlayerApi {
    /**
     * Returns the raw body for the XMLTV guide.
     */
    @GET(value="player/epg/xmltv")
    public Object getEpgXmltv(Continuation<? super ResponseBody> continuation);

    /**
     * The three categories calls all return XtreamCategory lists; only the path tells live, series
     * and VOD apart.
     */
    @GET(value="player/live/categories")
    public Object getLiveCategories(Continuation<? super List<XtreamCategory>> continuation);

    @GET(value="player/live/streams")
    public Object getLiveStreams(Continuation<? super List<LiveStream>> continuation);

    @GET(value="player/series/categories")
    public Object getSeriesCategories(Continuation<? super List<XtreamCategory>> continuation);

    /**
     * For example, seriesId 42 requests player/series/info/42.
     */
    @GET(value="player/series/info/{seriesId}")
    public Object getSeriesInfo(@Path(value="seriesId") int seriesId, Continuation<? super SeriesInfoResponse> continuation);

    @GET(value="player/series/streams")
    public Object getSeriesStreams(Continuation<? super List<SeriesStream>> continuation);

    @GET(value="player/vod/categories")
    public Object getVodCategories(Continuation<? super List<XtreamCategory>> continuation);

    @GET(value="player/vod/streams")
    public Object getVodStreams(Continuation<? super List<VodStream>> continuation);
}
