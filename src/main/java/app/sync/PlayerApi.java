package app.sync;

import e5.f_2;
import e5.s_2;

import j4.c_2;

import java.util.List;

import xtream.model.CategoryDto;
import xtream.model.LiveStream;
import xtream.model.SeriesInfoResponse;
import xtream.model.SeriesStream;
import xtream.model.VodStream;

/**
 * Uses relative paths with no credential parameters, unlike XtreamService.
 */
public interface PlayerApi {
    /**
     * Returns the raw N4.L_2 body for the XMLTV guide.
     */
    @f_2(value="player/epg/xmltv")
    public Object getEpgXmltv(c_2<? super N4.L_2> continuation);

    @f_2(value="player/live/categories")
    public Object getLiveCategories(c_2<? super List<CategoryDto>> continuation);

    @f_2(value="player/live/streams")
    public Object getLiveStreams(c_2<? super List<LiveStream>> continuation);

    @f_2(value="player/series/categories")
    public Object getSeriesCategories(c_2<? super List<CategoryDto>> continuation);

    /**
     * seriesId fills the {seriesId} path segment.
     */
    @f_2(value="player/series/info/{seriesId}")
    public Object getSeriesInfo(@s_2(value="seriesId") int seriesId, c_2<? super SeriesInfoResponse> continuation);

    @f_2(value="player/series/streams")
    public Object getSeriesStreams(c_2<? super List<SeriesStream>> continuation);

    @f_2(value="player/vod/categories")
    public Object getVodCategories(c_2<? super List<CategoryDto>> continuation);

    @f_2(value="player/vod/streams")
    public Object getVodStreams(c_2<? super List<VodStream>> continuation);
}
