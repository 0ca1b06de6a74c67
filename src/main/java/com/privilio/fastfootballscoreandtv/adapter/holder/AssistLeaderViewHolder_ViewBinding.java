/*
 * Fills the five view fields of an AssistLeaderViewHolder from its item view: the constructor
 * finds each ID under source and casts the match to the field's widget type, and unbind does
 * nothing.
 */
package com.privilio.fastfootballscoreandtv.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.privilio.fastfootballscoreandtv.R;

import butterknife.internal.Utils;

public class AssistLeaderViewHolder_ViewBinding implements Unbinder {
  public AssistLeaderViewHolder_ViewBinding(AssistLeaderViewHolder target, View source) {
    // findRequiredView throws an IllegalStateException when the ID is not under source, and
    // castView throws when the view is not of the given class; the quoted text names the field in
    // that message.
    target.assistsTextView = Utils.castView(Utils.findRequiredView(source, R.id.assistsTextView, "field 'assistsTextView'"), R.id.assistsTextView, "field 'assistsTextView'", TextView.class);
    target.playedNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.playedNameTextView, "field 'playedNameTextView'"), R.id.playedNameTextView, "field 'playedNameTextView'", TextView.class);
    target.playerImageView = Utils.castView(Utils.findRequiredView(source, R.id.playerImageView, "field 'playerImageView'"), R.id.playerImageView, "field 'playerImageView'", ImageView.class);
    target.positionTextView = Utils.castView(Utils.findRequiredView(source, R.id.positionTextView, "field 'positionTextView'"), R.id.positionTextView, "field 'positionTextView'", TextView.class);
    target.teamNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.teamNameTextView, "field 'teamNameTextView'"), R.id.teamNameTextView, "field 'teamNameTextView'", TextView.class);
  }

  /**
   * Because unbind is empty, the five fields keep referencing their views after it is called.
   */
  @Override
  public void unbind() {
  }
}
