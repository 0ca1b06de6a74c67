/*
 * Fills the eight FixtureViewHolder fields from the item view in the order written: each ID is
 * found under source and cast to the field's class, and the first missing or mistyped view stops
 * the constructor with an exception.
 */
package com.privilio.fastfootballscoreandtv.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.privilio.fastfootballscoreandtv.R;

import butterknife.internal.Utils;

public class FixtureViewHolder_ViewBinding implements Unbinder {
  public FixtureViewHolder_ViewBinding(FixtureViewHolder target, View source) {
    // findRequiredView throws an IllegalStateException when the ID is not under source, and
    // castView throws when the found view is not of the given class; the quoted text names the
    // field in either message.
    target.home_team_name = Utils.castView(Utils.findRequiredView(source, R.id.home_team_name, "field 'home_team_name'"), R.id.home_team_name, "field 'home_team_name'", TextView.class);
    target.home_team_result = Utils.castView(Utils.findRequiredView(source, R.id.home_team_result, "field 'home_team_result'"), R.id.home_team_result, "field 'home_team_result'", TextView.class);
    target.match_time = Utils.castView(Utils.findRequiredView(source, R.id.match_time, "field 'match_time'"), R.id.match_time, "field 'match_time'", TextView.class);
    target.status = Utils.castView(Utils.findRequiredView(source, R.id.status, "field 'status'"), R.id.status, "field 'status'", TextView.class);
    target.visitor_team_name = Utils.castView(Utils.findRequiredView(source, R.id.visitor_team_name, "field 'visitor_team_name'"), R.id.visitor_team_name, "field 'visitor_team_name'", TextView.class);
    target.visitor_team_result = Utils.castView(Utils.findRequiredView(source, R.id.visitor_team_result, "field 'visitor_team_result'"), R.id.visitor_team_result, "field 'visitor_team_result'", TextView.class);
    // The two container fields are cast to RelativeLayout and LinearLayout, so changing their tags
    // in the layout breaks binding here.
    target.ll_ad = Utils.castView(Utils.findRequiredView(source, R.id.ll_ad, "field 'll_ad'"), R.id.ll_ad, "field 'll_ad'", RelativeLayout.class);
    target.google_native = Utils.castView(Utils.findRequiredView(source, R.id.google_native, "field 'google_native'"), R.id.google_native, "field 'google_native'", LinearLayout.class);
  }

  /**
   * unbind is empty, so the eight fields keep referencing their views after it is called.
   */
  @Override
  public void unbind() {
  }
}
