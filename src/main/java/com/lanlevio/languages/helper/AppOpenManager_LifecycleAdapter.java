/*
 * Routes process lifecycle events to AppOpenManager, calling its onStart for ON_START and ignoring
 * every other event.
 */
package com.lanlevio.languages.helper;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    final AppOpenManager appOpenManager;
    @Override
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
               // With a logger present, approveCall lets onStart run only once per event, even if
               // the observer is reached more than once.
               if (!hasLogger || methodCallsLogger.approveCall("onStart", 1)) {
                   appOpenManager.onStart();
               }
            }

        }

    }

    AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }
}
