/*
 * Holds the MatchView a Presenter reports to; BaseDataFragment builds one around itself.
 */
package app.presenter;

import display.MatchView;

/**
 * The screen a Presenter serves, handed to PresenterProvider and to the view provider.
 */
public final class ViewModule {

    public final MatchView view;

    public ViewModule(MatchView view) {
        this.view = view;
    }
}
