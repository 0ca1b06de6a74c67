/*
 * Fills the six TopScorerViewHolder fields by finding each ID under the item view and casting the
 * match to the field's type; the first missing or mistyped view throws, and unbind leaves the
 * fields as they are.
 */
package com.privilio.fastfootballscoreandtv.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.privilio.fastfootballscoreandtv.R;

import butterknife.internal.Utils;

public class TopScorerViewHolder_ViewBinding implements Unbinder {
  public TopScorerViewHolder_ViewBinding(TopScorerViewHolder target, View source) {
    // findRequiredView throws an IllegalStateException when the ID is not under source, and
    // castView throws when the view is of another class; the quoted text names the field in the
    // message.
    target.goalsTextView = Utils.castView(Utils.findRequiredView(source, R.id.goalsTextView, "field 'goalsTextView'"), R.id.goalsTextView, "field 'goalsTextView'", TextView.class);
    target.penaltyGoalsTextView = Utils.castView(Utils.findRequiredView(source, R.id.penaltyGoalsTextView, "field 'penaltyGoalsTextView'"), R.id.penaltyGoalsTextView, "field 'penaltyGoalsTextView'", TextView.class);
    target.playedNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.playedNameTextView, "field 'playedNameTextView'"), R.id.playedNameTextView, "field 'playedNameTextView'", TextView.class);
    // playerImageView is the only field cast to ImageView, so the layout must declare that ID on
    // an ImageView.
    target.playerImageView = Utils.castView(Utils.findRequiredView(source, R.id.playerImageView, "field 'playerImageView'"), R.id.playerImageView, "field 'playerImageView'", ImageView.class);
    target.positionTextView = Utils.castView(Utils.findRequiredView(source, R.id.positionTextView, "field 'positionTextView'"), R.id.positionTextView, "field 'positionTextView'", TextView.class);
    target.teamNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.teamNameTextView, "field 'teamNameTextView'"), R.id.teamNameTextView, "field 'teamNameTextView'", TextView.class);
  }

  /**
   * Because unbind is empty, the six fields stay set after it is called.
   */
  @Override
  public void unbind() {
  }
}
