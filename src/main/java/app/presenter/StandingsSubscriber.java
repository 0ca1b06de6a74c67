/*
 * Passes a StandingsResponse to the presenter's view under tag 7, which SeasonStandingFragment
 * checks before unpacking the first list element. On failure, it hides the loading indicator and
 * shows NetworkError's app message under the same tag.
 */
package app.presenter;

import com.privilio.fastfootballscoreandtv.business.network.NetworkError;

import java.util.ArrayList;

import app.sports.model2.StandingsResponse;
import rx.Subscriber;

public final class StandingsSubscriber
        extends Subscriber<StandingsResponse> {
    public final Presenter presenter;

    public StandingsSubscriber(Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Nothing to do on completion, because the single response was already handed over in onNext.
     */
    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable throwable) {
        // Any exception while building the error or updating the view, including a null view, is
        // printed and swallowed, not rethrown.
        try {
            NetworkError errorHandler = new NetworkError(throwable);
            this.presenter.view.hideLoading();
            this.presenter.view.showError(7, errorHandler.getAppErrorMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNext(StandingsResponse data) {
        // Loading is hidden before showData is called, so the indicator is already gone if the
        // view fails while showing the data.
        this.presenter.view.hideLoading();
        // showData takes a list, so the single response is wrapped; tag 7 matches showError's.
        ArrayList<Object> wrappedData = new ArrayList<>();
        wrappedData.add(data);
        this.presenter.view.showData(wrappedData, 7);
    }
}
