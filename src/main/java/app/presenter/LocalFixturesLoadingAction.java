/*
 * Shows the presenter's loading indicator when the local fixtures request is subscribed, as long
 * as a view is attached at that moment.
 */
package app.presenter;

import rx.functions.Action0;

public final class LocalFixturesLoadingAction implements Action0 {
    public final Presenter presenter;

    public LocalFixturesLoadingAction(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        // Runs when the request is subscribed; does nothing while no view is attached.
        if (presenter.isViewAttached()) {
            presenter.view.showLoading();
        }
    }
}
