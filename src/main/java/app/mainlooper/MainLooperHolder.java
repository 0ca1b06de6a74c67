package app.mainlooper;

import android.os.Looper;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.schedulers.AndroidSchedulers;

import java.util.concurrent.atomic.AtomicReference;

/** Singleton-style holder for the main-looper {@link Scheduler}. */
public final class MainLooperHolder {

    /** Lazily-created instance; writers race on CAS but all observe the same result. */
    public static final AtomicReference<MainLooperHolder> INSTANCE_REF = new AtomicReference<>();

    public final Scheduler mainScheduler;

    public MainLooperHolder() {
        Scheduler hooked = RxAndroidPlugins.getInstance().getSchedulersHook().getMainThreadScheduler();
        mainScheduler = hooked != null ? hooked : AndroidSchedulers.from(Looper.getMainLooper());
    }

    /** @return the {@link Scheduler} bound to the application's main looper. */
    public static Scheduler getMainScheduler() {
        // Several threads may each build a holder, but only the first stored one is ever returned.
        while (true) {
            MainLooperHolder current = INSTANCE_REF.get();
            if (current == null) {
                current = new MainLooperHolder();
                boolean swapped = false;
                while (true) {
                    if (INSTANCE_REF.compareAndSet(null, current)) {
                        swapped = true;
                        break;
                    }
                    // Stop retrying the swap as soon as a holder is present; the losing instance
                    // is dropped.
                    if (INSTANCE_REF.get() != null) break;
                }
                if (!swapped) {
                    continue; // another instance was stored first; read it on the next iteration
                }
            }
            return current.mainScheduler;
        }
    }
}
