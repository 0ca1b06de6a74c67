package app.lifecycle;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.NUI_2;

import java.util.HashSet;

/**
 * Fragment with its own LifecycleManager, linked to the instance found for the root fragment
 * manager. That instance tracks it in childRequestManagerFragments.
 */
public class RequestManagerFragment extends Fragment {
    public com.bumptech.glide.coV_2 requestManager;
    public RequestManagerFragment parentRequestManagerFragment;
    public Fragment parentFragment;
    public final FragmentHook fragmentHook = new FragmentHook();
    /**
     * Raw set holding strong references. Each child adds itself in registerWithRoot and removes
     * itself in pRN or prN.
     */
    public final HashSet childRequestManagerFragments;
    public final LifecycleManager lifecycle;

    public RequestManagerFragment() {
        this.childRequestManagerFragments = new HashSet();
        this.lifecycle = new LifecycleManager();
    }

    @Override
    public final void PrK(Context context) {
        super.PrK(context);
        Fragment fragment = this;
        // Climbs cOm2 to the topmost fragment; that fragment's COH1 is the manager used for
        // registration.
        while (true) {
            Fragment fragment2 = fragment.cOm2;
            if (fragment2 == null) {
                break;
            }
            fragment = fragment2;
        }
        NUI_2 fragmentManager = fragment.COH1;
        // With no manager the ancestor is detached, so registration is skipped; it is logged at
        // level 5 (Log.WARN) when that level is enabled.
        if (fragmentManager == null) {
            if (Log.isLoggable("SupportRMFragment", 5)) {
                Log.w("SupportRMFragment", "Unable to register fragment with root, ancestor detached");
                return;
            }
            return;
        }
        try {
            registerWithRoot(cOC(), fragmentManager);
        } catch (IllegalStateException e) {
            if (Log.isLoggable("SupportRMFragment", 5)) {
                Log.w("SupportRMFragment", "Unable to register fragment with root", e);
            }
        }
    }

    @Override
    public final void pRN() {
        ComN = true;
        this.parentFragment = null;
        if (this.parentRequestManagerFragment != null) {
            this.parentRequestManagerFragment.childRequestManagerFragments.remove(this);
            this.parentRequestManagerFragment = null;
        }
    }

    @Override
    public final void COm2() {
        ComN = true;
        this.lifecycle.start();
    }

    @Override
    public final void coM8() {
        ComN = true;
        this.lifecycle.stop();
    }

    @Override
    public final void prN() {
        ComN = true;
        // Listeners are told first, and only then does the fragment unlink from its parent.
        this.lifecycle.destroy();
        if (this.parentRequestManagerFragment != null) {
            this.parentRequestManagerFragment.childRequestManagerFragments.remove(this);
            this.parentRequestManagerFragment = null;
        }
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("{parent=");
        // cOm2 takes precedence and parentFragment is only the fallback. A null value is printed
        // as "null".
        Fragment fragment = this.cOm2;
        if (fragment == null) {
            fragment = this.parentFragment;
        }
        sb.append(fragment);
        sb.append("}");
        return sb.toString();
    }

    public final void registerWithRoot(Context context, NUI_2 fragmentManager) {
        // Unlinks from any earlier parent first, so this fragment sits in at most one child set.
        if (this.parentRequestManagerFragment != null) {
            this.parentRequestManagerFragment.childRequestManagerFragments.remove(this);
            this.parentRequestManagerFragment = null;
        }
        RequestManagerFragment parentRequestManagerFragment = com.bumptech.glide.AUZ_2.Aux(context).PrK.auX(fragmentManager);
        this.parentRequestManagerFragment = parentRequestManagerFragment;
        // When this fragment is the root's own instance, it is not added to its own children.
        if (!equals(parentRequestManagerFragment)) {
            this.parentRequestManagerFragment.childRequestManagerFragments.add(this);
        }
    }

    public final class FragmentHook implements LifecycleHook {
        public final String toString() {
            // Includes the outer fragment's toString, so its parent appears as well.
            return super.toString() + "{fragment=" + RequestManagerFragment.this + "}";
        }
    }
}
