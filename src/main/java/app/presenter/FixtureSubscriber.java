/*
 * Rx subscriber for one FixtureResponse request, bound to a presenter. Every outcome ends the
 * loading state: a result is wrapped and passed to showData, an error becomes an app message for
 * showError, and completion itself does nothing.
 */
package app.presenter;

import com.privilio.fastfootballscoreandtv.business.network.NetworkError;

import java.util.ArrayList;

import app.sports.model2.FixtureResponse;
import rx.Subscriber;

public final class FixtureSubscriber
        extends Subscriber<FixtureResponse> {
    public final Presenter presenter;

    public FixtureSubscriber(Presenter presenter) {
        this.presenter = presenter;
    }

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
            this.presenter.view.showError(4, errorHandler.getAppErrorMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNext(FixtureResponse data) {
        // Unlike onError, nothing here catches exceptions or checks isViewAttached, so a null view
        // throws NullPointerException from onNext.
        this.presenter.view.hideLoading();
        // showData takes a list, so the single response is wrapped; tag 4 matches showError's.
        ArrayList<Object> wrappedData = new ArrayList<>();
        wrappedData.add(data);
        this.presenter.view.showData(wrappedData, 4);
    }
}
