package app.presenter;

import functions.Action;

public final class FetchAction implements Action {
    public final Presenter presenter;

    public FetchAction(Presenter presenter) {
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
