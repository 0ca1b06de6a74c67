/*
 * Tracks a started, stopped or destroyed state and reports each change to registered Glide
 * listeners. start, stop and destroy set their flag first, then notify each listener from a
 * snapshot of the set. A listener that adds or removes listeners during its callback therefore
 * does not disturb the loop. addListener replays the current state at once, so a late listener
 * catches up.
 */
package app.lifecycle;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleManager implements Lifecycle {
    /**
     * Weakly keyed, so a listener that nothing else references can drop out without
     * removeListener.
     */
    public final Set<LifecycleListener> listeners = Collections.newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());
    public boolean started;
    public boolean destroyed;

    @Override
    public final void addListener(LifecycleListener lifecycleListener) {
        this.listeners.add(lifecycleListener);
        // Destroyed takes precedence over started. After destroy, a new listener gets only
        // onDestroy, even if started is still true.
        if (this.destroyed) {
            lifecycleListener.onDestroy();
        } else if (this.started) {
            lifecycleListener.onStart();
        } else {
            lifecycleListener.onStop();
        }
    }

    @Override
    public final void removeListener(LifecycleListener lifecycleListener) {
        this.listeners.remove(lifecycleListener);
    }

    public final void start() {
        this.started = true;
        for (LifecycleListener listener : Util.getSnapshot(this.listeners)) {
            listener.onStart();
        }
    }

    public final void stop() {
        this.started = false;
        for (LifecycleListener listener : Util.getSnapshot(this.listeners)) {
            listener.onStop();
        }
    }

    public final void destroy() {
        this.destroyed = true;
        for (LifecycleListener listener : Util.getSnapshot(this.listeners)) {
            listener.onDestroy();
        }
    }
}
