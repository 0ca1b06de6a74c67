/*
 * Starts one RxJava request per fetch method against `FootballApi` and routes the results to
 * dedicated subscriber classes that hold this presenter. Each chain does its network work on the
 * io scheduler and delivers to its subscriber on the Android main thread. It also runs a loading
 * action when subscribed. Every Subscription is appended to `subscribers`, so a holder of the
 * presenter can reach the running requests; the view may be null, which `isViewAttached` reports.
 */
package app.presenter;

import java.util.ArrayList;

import app.network.FootballApi;
import display.MatchView;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.schedulers.Schedulers;

public final class Presenter {
    public FootballApi repository;
    public MatchView view;
    /**
     * Each fetch call adds one entry, and nothing in this class removes entries, so the list grows
     * by one per request.
     */
    public ArrayList<Subscription> subscribers = new ArrayList();

    public Presenter(FootballApi repository, MatchView view) {
        this.repository = repository;
        this.view = view;
    }



    public final boolean isViewAttached() {
        // The view may be null, so callers check this before touching it.
        return this.view != null;
    }



    public final void fetchData(int leagueId, String date) {
        // `subscribeOn` moves the request to the io scheduler, and `observeOn` delivers results on
        // the main thread so the subscriber can update the view. The `doOnSubscribe` action runs
        // on the calling thread, because subscription travels up the chain before `subscribeOn`
        // switches threads.
        subscribers.add(repository.getFixturesByDate(date, "YOUR_API_TOKEN", "league,localTeam,visitorTeam,goals," +
                "cards,events,lineup,stats,bench,localCoach,visitorCoach", leagueId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new FixturesByDateLoadingAction(this))
                .subscribe(new FixturesByDateSubscriber(this)));
    }

    /**
     * The day's fixtures of the app's own feed (tag 2).
     */
    public final void fetchLocalFixtures(String date) {
        // The date is appended directly after "date=", so it must already be in the form the feed
        // expects.
        subscribers.add(repository.getByUrl(LOCAL_FIXTURES_URL + date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new LocalFixturesLoadingAction(this))
                .subscribe(new LocalFixturesSubscriber(this)));
    }

    /**
     * Live scores (tag 3), whose fixtures replace the rows with the same id.
     */
    public final void refreshFixtures() {
        // Takes no date; the include list asks for the same related data as the other fixture
        // calls.
        subscribers.add(repository.getLiveScores(API_TOKEN, INCLUDE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new LiveScoresLoadingAction(this))
                .subscribe(new LiveScoresSubscriber(this)));
    }

    /**
     * One fixture by id (tag 4).
     */
    public final void fetchFixture(long fixtureId) {
        subscribers.add(repository.getFixture(fixtureId, API_TOKEN, INCLUDE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new FixtureLoadingAction(this))
                .subscribe(new FixtureSubscriber(this)));
    }

    /**
     * The day's own feed again (tag 5), whose entries replace the rows with the same id.
     */
    public final void refreshLocalFixtures(String date) {
        // Uses the same URL as `fetchLocalFixtures` but a different loading action and subscriber
        // pair, so results are merged into the existing rows instead of replacing the whole list.
        subscribers.add(repository.getByUrl(LOCAL_FIXTURES_URL + date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new LocalFixturesRefreshLoadingAction(this))
                .subscribe(new LocalFixturesRefreshSubscriber(this)));
    }

    /**
     * The standings of a season (tag 7).
     */
    public final void fetchStandings(long seasonId) {
        subscribers.add(repository.getStandings(seasonId, API_TOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new StandingsLoadingAction(this))
                .subscribe(new StandingsSubscriber(this)));
    }

    /**
     * The goal, assist and card leaders of a season (tag 8).
     */
    public final void fetchTopScorers(long seasonId) {
        // Uses its own include list for the three kinds of leaders, each expanded with player and
        // team.
        subscribers.add(repository.getTopScorers(seasonId, API_TOKEN, TOP_SCORERS_INCLUDE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new TopScorersLoadingAction(this))
                .subscribe(new TopScorersSubscriber(this)));
    }

    public static final String API_TOKEN = "YOUR_API_TOKEN";
    /**
     * A comma-separated list of related records requested alongside each fixture; `fetchData`
     * repeats it as a literal.
     */
    public static final String INCLUDE = "league,localTeam,visitorTeam,goals,cards,events,lineup,stats,bench,localCoach,visitorCoach";
    public static final String TOP_SCORERS_INCLUDE = "goalscorers.player,goalscorers.team,assistscorers.player,assistscorers.team,cardscorers.player,cardscorers.team";
    /**
     * The app's own feed of the day's fixtures, on the app's server; the date (yyyy-MM-dd) follows.
     */
    public static final String LOCAL_FIXTURES_URL = "https://api.example/LocalAds/fixtures.php?date=";
}
