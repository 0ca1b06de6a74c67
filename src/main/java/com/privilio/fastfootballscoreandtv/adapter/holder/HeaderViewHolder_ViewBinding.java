/*
 * Assigns headerTextView by finding its ID under source and casting it to TextView, throwing if it
 * is missing or of another type; unbind changes nothing.
 */
package com.privilio.fastfootballscoreandtv.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.privilio.fastfootballscoreandtv.R;

import butterknife.internal.Utils;

public class HeaderViewHolder_ViewBinding implements Unbinder {
  public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source) {
    target.headerTextView = Utils.castView(Utils.findRequiredView(source, R.id.headerTextView, "field 'headerTextView'"), R.id.headerTextView, "field 'headerTextView'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
