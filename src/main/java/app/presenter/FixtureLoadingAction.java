/*
 * An rx Action0 holding one presenter; each call asks the view to show loading, while hideLoading
 * is called by FixtureSubscriber, not here.
 */
package app.presenter;

import rx.functions.Action0;

public final class FixtureLoadingAction implements Action0 {
    public final Presenter presenter;

    public FixtureLoadingAction(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        // Runs when the request is subscribed; skipped while no view is attached.
        if (presenter.isViewAttached()) {
            presenter.view.showLoading();
        }
    }
}
