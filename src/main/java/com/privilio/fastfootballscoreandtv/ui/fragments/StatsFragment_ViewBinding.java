/*
 * Binds the stats screen's widgets to the fragment. The constructor first lets the base binding
 * fill its inherited fields, then finds each of 24 widget ids in the inflated root view, checks
 * its type and stores it in the matching fragment field. Twelve fields belong to the local side
 * and twelve mirror them for the visitor side; two of the 24 are ImageViews and the rest are
 * TextViews. The binding must be built after the layout holding these ids is inflated, and the
 * fragment fields must be writable from this package, because they are assigned directly.
 */
package com.privilio.fastfootballscoreandtv.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.privilio.fastfootballscoreandtv.R;
import com.privilio.fastfootballscoreandtv.ui.base.BaseFragment_ViewBinding;

/**
 * Extends the base binding so one instance covers both the inherited bindings and the fields
 * declared on the stats fragment.
 */
public class StatsFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * ButterKnife's findRequiredView throws an IllegalStateException naming the id and the field
     * when an id is absent from the root view. A layout missing any one of these widgets therefore
     * fails here rather than leaving a null field for later code to trip on.
     */
    public StatsFragment_ViewBinding(StatsFragment fragment, View view) {
        // Runs before the lookups below, so the base class's own fields are bound first; an
        // exception there stops any stats field from being assigned.
        super(fragment, view);

        // castView throws when the found view is not of the requested class. For example, if
        // localCornersTextView were an ImageView in the layout, binding fails with a message built
        // from the quoted field description.
        fragment.localCornersTextView = Utils.castView(Utils.findRequiredView(view, R.id.localCornersTextView, "field 'localCornersTextView'"), R.id.localCornersTextView, "field 'localCornersTextView'", TextView.class);
        fragment.localFoulsTextView = Utils.castView(Utils.findRequiredView(view, R.id.localFoulsTextView, "field 'localFoulsTextView'"), R.id.localFoulsTextView, "field 'localFoulsTextView'", TextView.class);
        fragment.localOffsidesTextView = Utils.castView(Utils.findRequiredView(view, R.id.localOffsidesTextView, "field 'localOffsidesTextView'"), R.id.localOffsidesTextView, "field 'localOffsidesTextView'", TextView.class);
        fragment.localPassAccurasyTextView = Utils.castView(Utils.findRequiredView(view, R.id.localPassAccurasyTextView, "field 'localPassAccurasyTextView'"), R.id.localPassAccurasyTextView, "field 'localPassAccurasyTextView'", TextView.class);
        fragment.localPassesTextView = Utils.castView(Utils.findRequiredView(view, R.id.localPassesTextView, "field 'localPassesTextView'"), R.id.localPassesTextView, "field 'localPassesTextView'", TextView.class);
        fragment.localPossessionTextView = Utils.castView(Utils.findRequiredView(view, R.id.localPossessionTextView, "field 'localPossessionTextView'"), R.id.localPossessionTextView, "field 'localPossessionTextView'", TextView.class);
        fragment.localRedCardsTextView = Utils.castView(Utils.findRequiredView(view, R.id.localRedCardsTextView, "field 'localRedCardsTextView'"), R.id.localRedCardsTextView, "field 'localRedCardsTextView'", TextView.class);
        fragment.localShotsOnTargetTextView = Utils.castView(Utils.findRequiredView(view, R.id.localShotsOnTargetTextView, "field 'localShotsOnTargetTextView'"), R.id.localShotsOnTargetTextView, "field 'localShotsOnTargetTextView'", TextView.class);
        fragment.localShotsTextView = Utils.castView(Utils.findRequiredView(view, R.id.localShotsTextView, "field 'localShotsTextView'"), R.id.localShotsTextView, "field 'localShotsTextView'", TextView.class);
        // This is one of the two ImageView bindings, so the layout widget with this id must be an
        // ImageView or a subclass of it, not a TextView.
        fragment.localTeamImageView = Utils.castView(Utils.findRequiredView(view, R.id.localTeamImageView, "field 'localTeamImageView'"), R.id.localTeamImageView, "field 'localTeamImageView'", ImageView.class);
        fragment.localTeamNameTextView = Utils.castView(Utils.findRequiredView(view, R.id.localTeamNameTextView, "field 'localTeamNameTextView'"), R.id.localTeamNameTextView, "field 'localTeamNameTextView'", TextView.class);
        fragment.localYellowCardsTextView = Utils.castView(Utils.findRequiredView(view, R.id.localYellowCardsTextView, "field 'localYellowCardsTextView'"), R.id.localYellowCardsTextView, "field 'localYellowCardsTextView'", TextView.class);
        // The visitor bindings follow the same order as the local ones above. Adding a new
        // statistic means adding a matching pair of lines, one in each block, with both ids
        // present in the layout.
        fragment.visitorCornersTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorCornersTextView, "field 'visitorCornersTextView'"), R.id.visitorCornersTextView, "field 'visitorCornersTextView'", TextView.class);
        fragment.visitorFoulsTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorFoulsTextView, "field 'visitorFoulsTextView'"), R.id.visitorFoulsTextView, "field 'visitorFoulsTextView'", TextView.class);
        fragment.visitorOffsidesTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorOffsidesTextView, "field 'visitorOffsidesTextView'"), R.id.visitorOffsidesTextView, "field 'visitorOffsidesTextView'", TextView.class);
        fragment.visitorPassAccurasyTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorPassAccurasyTextView, "field 'visitorPassAccurasyTextView'"), R.id.visitorPassAccurasyTextView, "field 'visitorPassAccurasyTextView'", TextView.class);
        fragment.visitorPassesTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorPassesTextView, "field 'visitorPassesTextView'"), R.id.visitorPassesTextView, "field 'visitorPassesTextView'", TextView.class);
        fragment.visitorPossessionTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorPossessionTextView, "field 'visitorPossessionTextView'"), R.id.visitorPossessionTextView, "field 'visitorPossessionTextView'", TextView.class);
        fragment.visitorRedCardsTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorRedCardsTextView, "field 'visitorRedCardsTextView'"), R.id.visitorRedCardsTextView, "field 'visitorRedCardsTextView'", TextView.class);
        fragment.visitorShotsOnTargetTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorShotsOnTargetTextView, "field 'visitorShotsOnTargetTextView'"), R.id.visitorShotsOnTargetTextView, "field 'visitorShotsOnTargetTextView'", TextView.class);
        fragment.visitorShotsTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorShotsTextView, "field 'visitorShotsTextView'"), R.id.visitorShotsTextView, "field 'visitorShotsTextView'", TextView.class);
        fragment.visitorTeamImageView = Utils.castView(Utils.findRequiredView(view, R.id.visitorTeamImageView, "field 'visitorTeamImageView'"), R.id.visitorTeamImageView, "field 'visitorTeamImageView'", ImageView.class);
        fragment.visitorTeamNameTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorTeamNameTextView, "field 'visitorTeamNameTextView'"), R.id.visitorTeamNameTextView, "field 'visitorTeamNameTextView'", TextView.class);
        // This is the last binding; once the constructor returns, every stats field on the
        // fragment refers to a view inside the given root.
        fragment.visitorYellowCardsTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorYellowCardsTextView, "field 'visitorYellowCardsTextView'"), R.id.visitorYellowCardsTextView, "field 'visitorYellowCardsTextView'", TextView.class);
    }
}
