/*
 * Routes a popup menu choice on a fixture row. The standings item and the top-scorer item each go
 * through the ad manager's frequency-based interstitial call. Each passes a callback built from
 * this adapter and fixture that opens the matching screen.
 */
package app.adapter;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.privilio.fastfootballscoreandtv.R;

import app.sports.model.Fixture;

public final class StandingsMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final FixtureAdapter adapter;
    public final Fixture fixture;

    public StandingsMenuListener(FixtureAdapter fixtureAdapter, Fixture fixture) {
        this.adapter = fixtureAdapter;
        this.fixture = fixture;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        FixtureAdapter fixtureAdapter = this.adapter;
        Fixture fixture = this.fixture;
        // The result is discarded; the call only throws NullPointerException if the adapter is
        // null.
        fixtureAdapter.getClass();
        int itemId = menuItem.getItemId();
        if (itemId == R.id.standings) {
            AdManager.getInstance(fixtureAdapter.context).showInterstitialWithFrequency(AdManager.mainClickCountSwAd, fixtureAdapter.context, new StandingsOpenCallback(fixtureAdapter, fixture));
        } else if (itemId == R.id.topscorer) {
            AdManager.getInstance(fixtureAdapter.context).showInterstitialWithFrequency(AdManager.mainClickCountSwAd, fixtureAdapter.context, new TopScorersOpenCallback(fixtureAdapter, fixture));
        }
        // Returns true for every item, including ids matching neither branch, so the click counts
        // as handled.
        return true;
    }
}
