package app.presenter;

import functions.Action;

public final class CancelAction implements Action {
    public final Presenter presenter;

    public CancelAction(Presenter presenter) {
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
