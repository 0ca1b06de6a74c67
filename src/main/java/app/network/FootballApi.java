/*
 * Retrofit endpoints for the football data API. Each one returns an rx Observable, so the request
 * runs when the Observable is subscribed. Paths are relative to the base URL set in
 * RetrofitProvider. Most calls pass the API key as the api_token query parameter and ask for
 * related data through include.
 */
package app.network;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.ArrayList;

import app.sports.model.TopScoresResponse;
import app.sports.model.FixtureEntry;

import app.sports.model2.StandingsResponse;
import app.sports.model2.FixtureResponse;
import app.sports.model2.FixturesResponse;

import rx.Observable;

public interface FootballApi
{
    @GET("fixtures/date/{date}")
    Observable<FixturesResponse> getFixturesByDate(@Path("date") String date, @Query("api_token") String token,
                                                  @Query("include") String include, @Query("page") int page);

    /**
     * Takes a full or relative URL, adds no token, and parses the body directly into a list of
     * FixtureEntry.
     */
    @GET
    Observable<ArrayList<FixtureEntry>> getByUrl(@Url String url);

    @GET("fixtures/{id}")
    Observable<FixtureResponse> getFixture(@Path("id") long id, @Query("api_token") String token,
                                          @Query("include") String include);

    @GET("livescores/now")
    Observable<FixturesResponse> getLiveScores(@Query("api_token") String token, @Query("include") String include);

    /**
     * The id here, as for top scorers, is a season id placed in the path.
     */
    @GET("standings/season/{id}")
    Observable<StandingsResponse> getStandings(@Path("id") long id, @Query("api_token") String token);

    @GET("topscorers/season/{id}")
    Observable<TopScoresResponse> getTopScorers(@Path("id") long id, @Query("api_token") String token, @Query("include") String include);
}
