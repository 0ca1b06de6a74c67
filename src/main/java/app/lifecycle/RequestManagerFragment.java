package app.lifecycle;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Fragment with its own LifecycleManager, linked to the instance found for the root fragment
 * manager. That instance tracks it in childRequestManagerFragments.
 */
public class RequestManagerFragment extends Fragment {
    public com.bumptech.glide.RequestManager requestManager;
    public RequestManagerFragment parentRequestManagerFragment;
    public Fragment parentFragment;
    public final FragmentHook fragmentHook = new FragmentHook();
    /**
     * Raw set holding strong references. Each child adds itself in registerWithRoot and removes
     * itself in onDetach or onDestroy.
     */
    public final HashSet childRequestManagerFragments;
    public final LifecycleManager lifecycle;

    public RequestManagerFragment() {
        this.childRequestManagerFragments = new HashSet();
        this.lifecycle = new LifecycleManager();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Fragment fragment = this;
        // Climbs getParentFragment to the topmost fragment; that fragment's getFragmentManager is the manager used for
        // registration.
        while (true) {
            Fragment parent = fragment.getParentFragment();
            if (parent == null) {
                break;
            }
            fragment = parent;
        }
        FragmentManager fragmentManager = fragment.getFragmentManager();
        // With no manager the ancestor is detached, so registration is skipped; it is logged at
        // level 5 (Log.WARN) when that level is enabled.
        if (fragmentManager == null) {
            if (Log.isLoggable("SupportRMFragment", Log.WARN)) {
                Log.w("SupportRMFragment", "Unable to register fragment with root, ancestor detached");
                return;
            }
            return;
        }
        try {
            registerWithRoot(getContext(), fragmentManager);
        } catch (IllegalStateException e) {
            if (Log.isLoggable("SupportRMFragment", Log.WARN)) {
                Log.w("SupportRMFragment", "Unable to register fragment with root", e);
            }
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.parentFragment = null;
        if (this.parentRequestManagerFragment != null) {
            this.parentRequestManagerFragment.childRequestManagerFragments.remove(this);
            this.parentRequestManagerFragment = null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.lifecycle.start();
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.lifecycle.stop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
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
        // getParentFragment takes precedence and parentFragment is only the fallback. A null value is printed
        // as "null".
        Fragment fragment = getParentFragment();
        if (fragment == null) {
            fragment = this.parentFragment;
        }
        sb.append(fragment);
        sb.append("}");
        return sb.toString();
    }

    public final void registerWithRoot(Context context, FragmentManager fragmentManager) {
        // Unlinks from any earlier parent first, so this fragment sits in at most one child set.
        if (this.parentRequestManagerFragment != null) {
            this.parentRequestManagerFragment.childRequestManagerFragments.remove(this);
            this.parentRequestManagerFragment = null;
        }
        RequestManagerFragment parentRequestManagerFragment = rootFragment(fragmentManager);
        this.parentRequestManagerFragment = parentRequestManagerFragment;
        // When this fragment is the root's own instance, it is not added to its own children.
        if (!equals(parentRequestManagerFragment)) {
            this.parentRequestManagerFragment.childRequestManagerFragments.add(this);
        }
    }

    /** Tag of the root instance in a fragment manager; Glide's own root uses another tag. */
    static final String ROOT_TAG = "app.lifecycle.RequestManagerFragment";
    /** Roots added by a commit that has not run yet, so a second lookup does not add another. */
    static final Map<FragmentManager, RequestManagerFragment> PENDING_ROOTS = new HashMap<>();

    /**
     * The root instance for a fragment manager: the one added under ROOT_TAG, else the one on its
     * way there, else a new one added now (Glide's own lookup for this is not public).
     */
    static RequestManagerFragment rootFragment(FragmentManager fragmentManager) {
        RequestManagerFragment root = (RequestManagerFragment) fragmentManager.findFragmentByTag(ROOT_TAG);
        if (root != null) {
            PENDING_ROOTS.remove(fragmentManager);
            return root;
        }
        root = PENDING_ROOTS.get(fragmentManager);
        if (root == null) {
            root = new RequestManagerFragment();
            fragmentManager.beginTransaction().add(root, ROOT_TAG).commitAllowingStateLoss();
            PENDING_ROOTS.put(fragmentManager, root);
        }
        return root;
    }

    public final class FragmentHook implements LifecycleHook {
        public final String toString() {
            // Includes the outer fragment's toString, so its parent appears as well.
            return super.toString() + "{fragment=" + RequestManagerFragment.this + "}";
        }
    }
}
