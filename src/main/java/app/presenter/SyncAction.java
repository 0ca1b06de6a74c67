package app.presenter;

import functions.Action;

public final class SyncAction implements Action {
    public final Presenter presenter;

    public SyncAction(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        // Runs when fetchData subscribes; skipped while no view is attached.
        if (presenter.isViewAttached()) {
            presenter.view.showLoading();
        }
    }
}
