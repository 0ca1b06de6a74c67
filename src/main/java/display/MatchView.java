/*
 * Declares callbacks only. showData takes a raw List, so each implementer casts the elements it
 * expects for the given tag.
 */
package display;

import java.util.List;

/**
 * What the Presenter and its subscribers call on the screen they serve: the loading state, an
 * error for a request tag, and the data of a request tag.
 */
public interface MatchView {

    void showLoading();

    void hideLoading();

    void showError(int tag, String message);

    void showData(List data, int tag);
}
