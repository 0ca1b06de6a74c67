/*
 * Assigns the two ChampionViewHolder fields by finding each ID under source and casting it to its
 * widget type; unbind leaves both fields set.
 */
package com.privilio.fastfootballscoreandtv.adapter.holder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.privilio.fastfootballscoreandtv.R;

import butterknife.internal.Utils;

public class ChampionViewHolder_ViewBinding implements Unbinder {
  public ChampionViewHolder_ViewBinding(ChampionViewHolder target, View source) {
    target.championImageView = Utils.castView(Utils.findRequiredView(source, R.id.championImageView, "field 'championImageView'"), R.id.championImageView, "field 'championImageView'", ImageView.class);
    // A view with this ID that is not an ImageButton makes castView throw, so the layout must
    // declare it as one.
    target.moreImageButton = Utils.castView(Utils.findRequiredView(source, R.id.moreImageButton, "field 'moreImageButton'"), R.id.moreImageButton, "field 'moreImageButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
  }
}
