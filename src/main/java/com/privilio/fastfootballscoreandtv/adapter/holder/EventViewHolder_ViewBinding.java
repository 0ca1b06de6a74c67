/*
 * Fills the five EventViewHolder fields by finding each ID under the item view and casting it to
 * the field's type; a missing ID or wrong type throws, and unbind does nothing.
 */
package com.privilio.fastfootballscoreandtv.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.privilio.fastfootballscoreandtv.R;

import butterknife.internal.Utils;

public class EventViewHolder_ViewBinding implements Unbinder {
  public EventViewHolder_ViewBinding(EventViewHolder target, View source) {
    // The quoted field name is only used in the exception message when the lookup or cast fails.
    target.event_icon = Utils.castView(Utils.findRequiredView(source, R.id.event_icon, "field 'event_icon'"), R.id.event_icon, "field 'event_icon'", ImageView.class);
    target.event_name = Utils.castView(Utils.findRequiredView(source, R.id.event_name, "field 'event_name'"), R.id.event_name, "field 'event_name'", TextView.class);
    target.sub_event_name = Utils.castView(Utils.findRequiredView(source, R.id.sub_event_name, "field 'sub_event_name'"), R.id.sub_event_name, "field 'sub_event_name'", TextView.class);
    // castView checks the container class here, so a layout whose ll_ad is not a RelativeLayout
    // fails when the holder is constructed.
    target.ll_ad = Utils.castView(Utils.findRequiredView(source, R.id.ll_ad, "field 'll_ad'"), R.id.ll_ad, "field 'll_ad'", RelativeLayout.class);
    target.google_native = Utils.castView(Utils.findRequiredView(source, R.id.google_native, "field 'google_native'"), R.id.google_native, "field 'google_native'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
