/*
 * Retrofit suspend GETs for weekly trending movies and TV and for movie and TV search, each
 * sending the key as the api_key query parameter. The search calls also send query and
 * include_adult. For example, searchMovies with query dune and false adds query=dune and
 * include_adult=false alongside api_key on search/movie.
 */
package app.sync;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface TmdbService {
    @GET("trending/movie/week")
    public Object trendingMovies(@Query(value="api_key") String apiKey, Continuation<? super TmdbTrendingResponse> continuation);

    @GET("trending/tv/week")
    public Object trendingTv(@Query(value="api_key") String apiKey, Continuation<? super TmdbTrendingResponse> continuation);

    /**
     * Retrofit URL-encodes the query text, so spaces and symbols in a title reach the server
     * intact.
     */
    @GET("search/movie")
    public Object searchMovies(@Query(value="api_key") String apiKey, @Query(value="query") String query, @Query(value="include_adult") boolean includeAdult, Continuation<? super ApiItemListResponse> continuation);

    @GET("search/tv")
    public Object searchTv(@Query(value="api_key") String apiKey, @Query(value="query") String query, @Query(value="include_adult") boolean includeAdult, Continuation<? super ApiItemListResponse> continuation);
}
