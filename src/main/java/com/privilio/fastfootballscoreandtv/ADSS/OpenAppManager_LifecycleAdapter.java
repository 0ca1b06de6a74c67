/*
 * Routes androidx lifecycle events to OpenAppManager through GeneratedAdapter. Only ON_START is
 * handled, and it calls the receiver's onStart.
 */
package com.privilio.fastfootballscoreandtv.ADSS;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class OpenAppManager_LifecycleAdapter implements GeneratedAdapter {

    public final OpenAppManager mReceiver;

    public OpenAppManager_LifecycleAdapter(OpenAppManager openAppManager) {
        mReceiver = openAppManager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls flagged onAny are meant for ON_ANY handlers; the manager has none, so these return
        // at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger present, onStart runs only if logger.approveCall("onStart", 1) returns true.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
                return;
            }
            return;
        }
    }
}
