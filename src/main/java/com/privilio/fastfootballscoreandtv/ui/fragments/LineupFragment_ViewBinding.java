/*
 * Binds each widget field of LineupFragment to the view with the matching id in its layout.
 * ButterKnife.bind(this, rootView) in LineupFragment finds this class by the target's class name
 * plus _ViewBinding and calls its constructor. The constructor first runs the base binding on the
 * same target and view, then assigns the forty-four fields declared in LineupFragment. Each
 * assignment fails at once if the layout lacks the id or holds a view of another type, so the
 * layout, the @BindView ids and these lines must stay in step.
 */
package com.privilio.fastfootballscoreandtv.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privilio.fastfootballscoreandtv.R;
import com.privilio.fastfootballscoreandtv.ui.base.BaseFragment_ViewBinding;

import butterknife.internal.Utils;

/**
 * Holds no state of its own: all the work happens in the constructor, and extending
 * BaseFragment_ViewBinding lets the base constructor run first.
 */
public class LineupFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * view is the root handed to ButterKnife.bind in LineupFragment.onViewCreated. Each id below
     * must exist somewhere under it, because the lookup searches its descendants.
     */
    public LineupFragment_ViewBinding(LineupFragment target, View view) {
        // Java requires this as the first statement, so the base binding always runs before any
        // field below is assigned.
        super(target, view);
        // Each line makes two checks. findRequiredView throws IllegalStateException, naming the id
        // and the field, when the id is absent. castView throws IllegalStateException when the
        // view it finds is not of the given class. The quoted field text is used only in those
        // messages.
        target.localBenchFiveTextView = Utils.castView(Utils.findRequiredView(view, R.id.localBenchFiveTextView, "field 'localBenchFiveTextView'"), R.id.localBenchFiveTextView, "field 'localBenchFiveTextView'", TextView.class);
        target.localBenchFourTextView = Utils.castView(Utils.findRequiredView(view, R.id.localBenchFourTextView, "field 'localBenchFourTextView'"), R.id.localBenchFourTextView, "field 'localBenchFourTextView'", TextView.class);
        target.localBenchOneTextView = Utils.castView(Utils.findRequiredView(view, R.id.localBenchOneTextView, "field 'localBenchOneTextView'"), R.id.localBenchOneTextView, "field 'localBenchOneTextView'", TextView.class);
        target.localBenchSevenTextView = Utils.castView(Utils.findRequiredView(view, R.id.localBenchSevenTextView, "field 'localBenchSevenTextView'"), R.id.localBenchSevenTextView, "field 'localBenchSevenTextView'", TextView.class);
        target.localBenchSixTextView = Utils.castView(Utils.findRequiredView(view, R.id.localBenchSixTextView, "field 'localBenchSixTextView'"), R.id.localBenchSixTextView, "field 'localBenchSixTextView'", TextView.class);
        target.localBenchThreeTextView = Utils.castView(Utils.findRequiredView(view, R.id.localBenchThreeTextView, "field 'localBenchThreeTextView'"), R.id.localBenchThreeTextView, "field 'localBenchThreeTextView'", TextView.class);
        target.localBenchTwoTextView = Utils.castView(Utils.findRequiredView(view, R.id.localBenchTwoTextView, "field 'localBenchTwoTextView'"), R.id.localBenchTwoTextView, "field 'localBenchTwoTextView'", TextView.class);
        // The assignments follow alphabetical field order, not layout order. Each one is
        // independent, so the order matters only when a line throws: fields before it are already
        // set, and fields after it stay null.
        target.localPEightTextView = Utils.castView(Utils.findRequiredView(view, R.id.localPEightTextView, "field 'localPEightTextView'"), R.id.localPEightTextView, "field 'localPEightTextView'", TextView.class);
        target.localPElevenTextView = Utils.castView(Utils.findRequiredView(view, R.id.localPElevenTextView, "field 'localPElevenTextView'"), R.id.localPElevenTextView, "field 'localPElevenTextView'", TextView.class);
        target.localPFiveTextView = Utils.castView(Utils.findRequiredView(view, R.id.localPFiveTextView, "field 'localPFiveTextView'"), R.id.localPFiveTextView, "field 'localPFiveTextView'", TextView.class);
        target.localPFourTextView = Utils.castView(Utils.findRequiredView(view, R.id.localPFourTextView, "field 'localPFourTextView'"), R.id.localPFourTextView, "field 'localPFourTextView'", TextView.class);
        target.localPNineTextView = Utils.castView(Utils.findRequiredView(view, R.id.localPNineTextView, "field 'localPNineTextView'"), R.id.localPNineTextView, "field 'localPNineTextView'", TextView.class);
        target.localPOneTextView = Utils.castView(Utils.findRequiredView(view, R.id.localPOneTextView, "field 'localPOneTextView'"), R.id.localPOneTextView, "field 'localPOneTextView'", TextView.class);
        target.localPSevenTextView = Utils.castView(Utils.findRequiredView(view, R.id.localPSevenTextView, "field 'localPSevenTextView'"), R.id.localPSevenTextView, "field 'localPSevenTextView'", TextView.class);
        target.localPSixTextView = Utils.castView(Utils.findRequiredView(view, R.id.localPSixTextView, "field 'localPSixTextView'"), R.id.localPSixTextView, "field 'localPSixTextView'", TextView.class);
        target.localPTenTextView = Utils.castView(Utils.findRequiredView(view, R.id.localPTenTextView, "field 'localPTenTextView'"), R.id.localPTenTextView, "field 'localPTenTextView'", TextView.class);
        target.localPThreeTextView = Utils.castView(Utils.findRequiredView(view, R.id.localPThreeTextView, "field 'localPThreeTextView'"), R.id.localPThreeTextView, "field 'localPThreeTextView'", TextView.class);
        target.localPTwoTextView = Utils.castView(Utils.findRequiredView(view, R.id.localPTwoTextView, "field 'localPTwoTextView'"), R.id.localPTwoTextView, "field 'localPTwoTextView'", TextView.class);
        // These lines assign straight to the target's fields, which is why LineupFragment declares
        // them public. Renaming a field there needs the same name here.
        target.localTeamCoachesTextView = Utils.castView(Utils.findRequiredView(view, R.id.localTeamCoachesTextView, "field 'localTeamCoachesTextView'"), R.id.localTeamCoachesTextView, "field 'localTeamCoachesTextView'", TextView.class);
        // The two logo views are cast to ImageView, so making either one another view type in the
        // layout fails here instead of later, at Glide's into call.
        target.localTeamImageView = Utils.castView(Utils.findRequiredView(view, R.id.localTeamImageView, "field 'localTeamImageView'"), R.id.localTeamImageView, "field 'localTeamImageView'", ImageView.class);
        target.localTeamNameTextView = Utils.castView(Utils.findRequiredView(view, R.id.localTeamNameTextView, "field 'localTeamNameTextView'"), R.id.localTeamNameTextView, "field 'localTeamNameTextView'", TextView.class);
        target.localformationsTextView = Utils.castView(Utils.findRequiredView(view, R.id.localformationsTextView, "field 'localformationsTextView'"), R.id.localformationsTextView, "field 'localformationsTextView'", TextView.class);
        // The visitor half mirrors the local half field for field, with twenty-two fields on each
        // side.
        target.visitorBenchFiveTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorBenchFiveTextView, "field 'visitorBenchFiveTextView'"), R.id.visitorBenchFiveTextView, "field 'visitorBenchFiveTextView'", TextView.class);
        target.visitorBenchFourTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorBenchFourTextView, "field 'visitorBenchFourTextView'"), R.id.visitorBenchFourTextView, "field 'visitorBenchFourTextView'", TextView.class);
        // visitorBenchOneTextView receives the first bench player whose team id matches the
        // visitor team.
        target.visitorBenchOneTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorBenchOneTextView, "field 'visitorBenchOneTextView'"), R.id.visitorBenchOneTextView, "field 'visitorBenchOneTextView'", TextView.class);
        target.visitorBenchSevenTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorBenchSevenTextView, "field 'visitorBenchSevenTextView'"), R.id.visitorBenchSevenTextView, "field 'visitorBenchSevenTextView'", TextView.class);
        target.visitorBenchSixTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorBenchSixTextView, "field 'visitorBenchSixTextView'"), R.id.visitorBenchSixTextView, "field 'visitorBenchSixTextView'", TextView.class);
        target.visitorBenchThreeTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorBenchThreeTextView, "field 'visitorBenchThreeTextView'"), R.id.visitorBenchThreeTextView, "field 'visitorBenchThreeTextView'", TextView.class);
        target.visitorBenchTwoTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorBenchTwoTextView, "field 'visitorBenchTwoTextView'"), R.id.visitorBenchTwoTextView, "field 'visitorBenchTwoTextView'", TextView.class);
        target.visitorPEightTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorPEightTextView, "field 'visitorPEightTextView'"), R.id.visitorPEightTextView, "field 'visitorPEightTextView'", TextView.class);
        // visitorPElevenTextView shows lineup entry 21, the last of the visitor starting slots.
        target.visitorPElevenTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorPElevenTextView, "field 'visitorPElevenTextView'"), R.id.visitorPElevenTextView, "field 'visitorPElevenTextView'", TextView.class);
        target.visitorPFiveTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorPFiveTextView, "field 'visitorPFiveTextView'"), R.id.visitorPFiveTextView, "field 'visitorPFiveTextView'", TextView.class);
        target.visitorPFourTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorPFourTextView, "field 'visitorPFourTextView'"), R.id.visitorPFourTextView, "field 'visitorPFourTextView'", TextView.class);
        target.visitorPNineTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorPNineTextView, "field 'visitorPNineTextView'"), R.id.visitorPNineTextView, "field 'visitorPNineTextView'", TextView.class);
        target.visitorPOneTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorPOneTextView, "field 'visitorPOneTextView'"), R.id.visitorPOneTextView, "field 'visitorPOneTextView'", TextView.class);
        target.visitorPSevenTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorPSevenTextView, "field 'visitorPSevenTextView'"), R.id.visitorPSevenTextView, "field 'visitorPSevenTextView'", TextView.class);
        target.visitorPSixTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorPSixTextView, "field 'visitorPSixTextView'"), R.id.visitorPSixTextView, "field 'visitorPSixTextView'", TextView.class);
        target.visitorPTenTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorPTenTextView, "field 'visitorPTenTextView'"), R.id.visitorPTenTextView, "field 'visitorPTenTextView'", TextView.class);
        target.visitorPThreeTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorPThreeTextView, "field 'visitorPThreeTextView'"), R.id.visitorPThreeTextView, "field 'visitorPThreeTextView'", TextView.class);
        target.visitorPTwoTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorPTwoTextView, "field 'visitorPTwoTextView'"), R.id.visitorPTwoTextView, "field 'visitorPTwoTextView'", TextView.class);
        target.visitorTeamCoachTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorTeamCoachTextView, "field 'visitorTeamCoachTextView'"), R.id.visitorTeamCoachTextView, "field 'visitorTeamCoachTextView'", TextView.class);
        target.visitorTeamImageView = Utils.castView(Utils.findRequiredView(view, R.id.visitorTeamImageView, "field 'visitorTeamImageView'"), R.id.visitorTeamImageView, "field 'visitorTeamImageView'", ImageView.class);
        target.visitorTeamNameTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorTeamNameTextView, "field 'visitorTeamNameTextView'"), R.id.visitorTeamNameTextView, "field 'visitorTeamNameTextView'", TextView.class);
        // Last binding. When the constructor returns normally, every field that onViewCreated
        // writes to is non-null.
        target.visitorformationsTextView = Utils.castView(Utils.findRequiredView(view, R.id.visitorformationsTextView, "field 'visitorformationsTextView'"), R.id.visitorformationsTextView, "field 'visitorformationsTextView'", TextView.class);
    }
}
