package app.sync;

import e5.f_2;
import e5.t_2;
import e5.y_2;

import j4.c_2;

import java.util.List;

import xtream.model.CategoryDto;
import xtream.model.LiveStream;
import xtream.model.LoginResponse;
import xtream.model.SeriesInfoResponse;
import xtream.model.SeriesStream;
import xtream.model.VodStream;

/**
 * Every method takes its target in the url argument; list calls send username, password and an
 * action query parameter.
 */
public interface XtreamService {
    @f_2
    public Object authenticate(@y_2 String url, @t_2(value="username") String username, @t_2(value="password") String password, c_2<? super LoginResponse> continuation);

    /**
     * getEpg adds no query parameters of its own, so the url must carry everything.
     */
    @f_2
    public Object getEpg(@y_2 String url, c_2<? super N4.L_2> continuation);

    @f_2
    public Object getLiveCategories(@y_2 String url, @t_2(value="username") String username, @t_2(value="password") String password, @t_2(value="action") String action, c_2<? super List<CategoryDto>> continuation);

    @f_2
    public Object getLiveStreams(@y_2 String url, @t_2(value="username") String username, @t_2(value="password") String password, @t_2(value="action") String action, c_2<? super List<LiveStream>> continuation);

    @f_2
    public Object getSeriesCategories(@y_2 String url, @t_2(value="username") String username, @t_2(value="password") String password, @t_2(value="action") String action, c_2<? super List<CategoryDto>> continuation);

    /**
     * series_id is sent as an int query parameter alongside the credentials and action.
     */
    @f_2
    public Object getSeriesInfo(@y_2 String url, @t_2(value="username") String username, @t_2(value="password") String password, @t_2(value="series_id") int seriesId, @t_2(value="action") String action, c_2<? super SeriesInfoResponse> continuation);

    @f_2
    public Object getSeriesList(@y_2 String url, @t_2(value="username") String username, @t_2(value="password") String password, @t_2(value="action") String action, c_2<? super List<SeriesStream>> continuation);

    @f_2
    public Object getVodCategories(@y_2 String url, @t_2(value="username") String username, @t_2(value="password") String password, @t_2(value="action") String action, c_2<? super List<CategoryDto>> continuation);

    @f_2
    public Object getVodStreams(@y_2 String url, @t_2(value="username") String username, @t_2(value="password") String password, @t_2(value="action") String action, c_2<? super List<VodStream>> continuation);
}
