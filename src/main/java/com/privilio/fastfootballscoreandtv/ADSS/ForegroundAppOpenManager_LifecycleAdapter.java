/*
 * Lifecycle dispatch adapter: callMethods receives each process event and forwards only ON_START
 * to the owner's onStart. Calls flagged onAny do nothing.
 */
package com.privilio.fastfootballscoreandtv.ADSS;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Routes process lifecycle events to ForegroundAppOpenManager, handling only ON_START.
 */
public class ForegroundAppOpenManager_LifecycleAdapter implements  GeneratedAdapter {

    public final  ForegroundAppOpenManager owner;

    public ForegroundAppOpenManager_LifecycleAdapter( ForegroundAppOpenManager receiver) {
        this.owner = receiver;
    }

    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // An int flag: 1 means a logger was passed, so its approval is required.
        int hasLogger;
        if (logger != null) {
            hasLogger = 1;
        } else {
            hasLogger = 0;
        }

        if (onAny) {
        } else if (event == Lifecycle.Event.ON_START) {
            // When a logger is present it must approve the call, so one event does not invoke
            // onStart twice.
            if (hasLogger == 0 || logger.approveCall("onStart", 1)) {
                this.owner.onStart();
            }
        }

    }
}
