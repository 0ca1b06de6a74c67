/*
 * Keeps only the fragment it was built with. onClick ignores the dialog and the which index.
 * requireActivity throws IllegalStateException if the fragment is no longer attached when the
 * click arrives.
 */
package listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.privilio.fastfootballscoreandtv.ui.fragments.FixturesContainerFragment;

import locale.LocaleHelper;

/**
 * Language dialog choice "Arabic": stores "ar" and recreates the activity, which then resolves its
 * texts in that language.
 */
public final class ArabicDialogClickListener implements DialogInterface.OnClickListener {

    public final FixturesContainerFragment fragment;

    public ArabicDialogClickListener(FixturesContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Activity activity = fragment.requireActivity();
        // The locale must be stored before recreate begins rebuilding the activity.
        LocaleHelper.setLocale(activity, "ar");
        activity.recreate();
    }
}
