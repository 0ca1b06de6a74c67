/*
 * Marker interface with no members; FragmentHook in RequestManagerFragment implements it.
 */
package app.lifecycle;

public interface LifecycleHook {
}
