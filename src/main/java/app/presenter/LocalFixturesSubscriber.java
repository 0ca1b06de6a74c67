/*
 * Passes the local fixtures list to the presenter's view under tag 2 and hides the loading
 * indicator on both success and failure. On failure, NetworkError turns the throwable into the
 * app's message.
 */
package app.presenter;

import com.privilio.fastfootballscoreandtv.business.network.NetworkError;

import java.util.ArrayList;

import rx.Subscriber;

public final class LocalFixturesSubscriber
        extends Subscriber<ArrayList> {
    public final Presenter presenter;

    public LocalFixturesSubscriber(Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Nothing to do on completion, because the view was already updated by onNext or onError.
     */
    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable throwable) {
        // Exceptions while building the error or updating the view, including a null view, are
        // printed and swallowed, not rethrown.
        try {
            NetworkError errorHandler = new NetworkError(throwable);
            this.presenter.view.hideLoading();
            this.presenter.view.showError(2, errorHandler.getAppErrorMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNext(ArrayList data) {
        // There is no attached-view check or try block here, so presenter.view is used directly.
        this.presenter.view.hideLoading();
        // The list goes to the view unwrapped; tag 2 matches showError's.
        this.presenter.view.showData(data, 2);
    }
}
