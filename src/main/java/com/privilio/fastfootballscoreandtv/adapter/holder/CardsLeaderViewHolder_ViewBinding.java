/*
 * Fills the six view fields of a CardsLeaderViewHolder by finding each ID under the item view and
 * casting it to the field's widget type, one field after another.
 */
package com.privilio.fastfootballscoreandtv.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.privilio.fastfootballscoreandtv.R;

import butterknife.internal.Utils;

public class CardsLeaderViewHolder_ViewBinding implements Unbinder {
  public CardsLeaderViewHolder_ViewBinding(CardsLeaderViewHolder target, View source) {
    // findRequiredView throws an IllegalStateException when the ID is not found under source, and
    // castView throws when the view is of another class; the quoted text names the field in the
    // message.
    target.playedNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.playedNameTextView, "field 'playedNameTextView'"), R.id.playedNameTextView, "field 'playedNameTextView'", TextView.class);
    target.playerImageView = Utils.castView(Utils.findRequiredView(source, R.id.playerImageView, "field 'playerImageView'"), R.id.playerImageView, "field 'playerImageView'", ImageView.class);
    target.positionTextView = Utils.castView(Utils.findRequiredView(source, R.id.positionTextView, "field 'positionTextView'"), R.id.positionTextView, "field 'positionTextView'", TextView.class);
    target.redcardsTextView = Utils.castView(Utils.findRequiredView(source, R.id.redcardsTextView, "field 'redcardsTextView'"), R.id.redcardsTextView, "field 'redcardsTextView'", TextView.class);
    target.teamNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.teamNameTextView, "field 'teamNameTextView'"), R.id.teamNameTextView, "field 'teamNameTextView'", TextView.class);
    // The IDs are looked up only within source, so another row's views with the same IDs never end
    // up in this holder.
    target.yellowcardsTextView = Utils.castView(Utils.findRequiredView(source, R.id.yellowcardsTextView, "field 'yellowcardsTextView'"), R.id.yellowcardsTextView, "field 'yellowcardsTextView'", TextView.class);
  }

  /**
   * unbind is empty, so the six fields keep referencing their views after it is called.
   */
  @Override
  public void unbind() {
  }
}
