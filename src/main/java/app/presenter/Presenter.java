package app.presenter;

import java.util.ArrayList;

import app.network.FootballApi;
import display.MatchView;
import mainthread.MainThreadSchedulers;
import rx.Subscription;
import schedulers.Schedulers;

public final class Presenter {
    public FootballApi repository;
    public MatchView view;
    /**
     * Gets one entry per fetchData call; this class appends entries and never removes them.
     */
    public ArrayList<Subscription> subscribers = new ArrayList();

    public Presenter(FootballApi repository, MatchView view) {
        this.repository = repository;
        this.view = view;
    }



    public final boolean isViewAttached() {
        return this.view != null;
    }



    public final void fetchData(int leagueId, String date) {
        // Work runs on the background scheduler and results arrive on the main thread, where the
        // subscriber updates the view; loading shows on subscribe.
        subscribers.add(repository.getFixturesByDate(date, "YOUR_API_TOKEN", "league,localTeam,visitorTeam,goals," +
                "cards,events,lineup,stats,bench,localCoach,visitorCoach", leagueId)
                .subscribeOn(Schedulers.background())
                .observeOn(MainThreadSchedulers.mainThread())
                .doOnSubscribe(new SyncAction(this))
                .subscribe(new ScoreSubscriber(this)));
    }
}
