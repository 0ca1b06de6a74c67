/*
 * Contract with three callbacks, one for each transition: start, stop and destroy.
 */
package app.lifecycle;

public interface LifecycleListener {
    void onDestroy();

    void onStart();

    void onStop();
}
