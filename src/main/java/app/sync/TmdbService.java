package app.sync;

import e5.f_2;
import e5.t_2;

import j4.c_2;

/**
 * Each call sends the key as the api_key query parameter; trending calls use the weekly path.
 */
public interface TmdbService {
    @f_2("trending/movie/week")
    public Object trendingMovies(@t_2(value="api_key") String apiKey, c_2<? super TmdbTrendingResponse> continuation);

    @f_2("trending/tv/week")
    public Object trendingTv(@t_2(value="api_key") String apiKey, c_2<? super TmdbTrendingResponse> continuation);

    /**
     * The search text and include_adult go as query parameters.
     */
    @f_2("search/movie")
    public Object searchMovies(@t_2(value="api_key") String apiKey, @t_2(value="query") String query, @t_2(value="include_adult") boolean includeAdult, c_2<? super ApiItemListResponse> continuation);

    @f_2("search/tv")
    public Object searchTv(@t_2(value="api_key") String apiKey, @t_2(value="query") String query, @t_2(value="include_adult") boolean includeAdult, c_2<? super ApiItemListResponse> continuation);
}
