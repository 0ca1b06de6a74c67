/*
 * Fills the eight StandingViewHolder fields from the item view, each by finding its ID under
 * source and casting the result to TextView, in the order written.
 */
package com.privilio.fastfootballscoreandtv.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.privilio.fastfootballscoreandtv.R;

import butterknife.internal.Utils;

public class StandingViewHolder_ViewBinding implements Unbinder {
  public StandingViewHolder_ViewBinding(StandingViewHolder target, View source) {
    // findRequiredView throws an IllegalStateException when the ID is not under source, and
    // castView throws on a view of another class; the quoted field name goes into that message.
    target.drawMatchesTextView = Utils.castView(Utils.findRequiredView(source, R.id.drawMatchesTextView, "field 'drawMatchesTextView'"), R.id.drawMatchesTextView, "field 'drawMatchesTextView'", TextView.class);
    // The first missing ID stops the constructor with an exception, so the fields after it are not
    // reached.
    target.goalDifferencesTextView = Utils.castView(Utils.findRequiredView(source, R.id.goalDifferencesTextView, "field 'goalDifferencesTextView'"), R.id.goalDifferencesTextView, "field 'goalDifferencesTextView'", TextView.class);
    target.loseMatchesTextView = Utils.castView(Utils.findRequiredView(source, R.id.loseMatchesTextView, "field 'loseMatchesTextView'"), R.id.loseMatchesTextView, "field 'loseMatchesTextView'", TextView.class);
    target.playedMatchesTextView = Utils.castView(Utils.findRequiredView(source, R.id.playedMatchesTextView, "field 'playedMatchesTextView'"), R.id.playedMatchesTextView, "field 'playedMatchesTextView'", TextView.class);
    target.pointsTextView = Utils.castView(Utils.findRequiredView(source, R.id.pointsTextView, "field 'pointsTextView'"), R.id.pointsTextView, "field 'pointsTextView'", TextView.class);
    // R.id.positionTextView and R.id.teamNameTextView are also used by other holders in this
    // package; each lookup searches only under this source view, so the IDs never clash.
    target.positionTextView = Utils.castView(Utils.findRequiredView(source, R.id.positionTextView, "field 'positionTextView'"), R.id.positionTextView, "field 'positionTextView'", TextView.class);
    target.teamNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.teamNameTextView, "field 'teamNameTextView'"), R.id.teamNameTextView, "field 'teamNameTextView'", TextView.class);
    target.winMatchesTextView = Utils.castView(Utils.findRequiredView(source, R.id.winMatchesTextView, "field 'winMatchesTextView'"), R.id.winMatchesTextView, "field 'winMatchesTextView'", TextView.class);
  }

  /**
   * unbind is empty, so the eight fields keep referencing their views after it is called.
   */
  @Override
  public void unbind() {
  }
}
