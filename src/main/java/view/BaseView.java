/*
 * Adapts MatchView's showData to the fragments' own callback. The default method forwards data and
 * tag unchanged to onDataLoaded, so implementers need only onDataLoaded.
 */
package view;

import java.util.List;

import display.MatchView;

/**
 * The screen side of MatchView as the fragments implement it: data arrives in onDataLoaded under
 * the tag of the request that produced it.
 */
public interface BaseView extends MatchView {

    void onDataLoaded(List data, int tag);

    void onItemSelected(int resourceId, String text);

    void onDataRequested();

    @Override
    default void showData(List data, int tag) {
        onDataLoaded(data, tag);
    }
}
