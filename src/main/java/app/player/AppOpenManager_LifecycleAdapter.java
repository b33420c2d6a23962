/*
 * Relays lifecycle events to an AppOpenManager. callMethods does nothing when another adapter has
 * already handled the event, and on ON_START it calls observer.onStart(). When there is a
 * validator, requireWithMethod records the call by setting bit 1 of the method's entry in the
 * validator's call map and returns whether that bit was already set, so onStart runs at most once
 * per validator. Without a validator it always runs.
 */
package app.player;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import java.util.HashMap;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager observer;

    public AppOpenManager_LifecycleAdapter(AppOpenManager observer) {
        this.observer = observer;
    }

    public final void callMethods(Lifecycle.Event event, boolean anyMethodCalled, MethodCallsLogger validator) {
        if (anyMethodCalled) {
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            if (validator == null || !requireWithMethod(validator, "onStart")) {
                observer.onStart();
            }
        }
    }

    // Marks the method as called and reports whether it had been called before
    private static boolean requireWithMethod(MethodCallsLogger validator, String method) {
        HashMap<String, Integer> methods = validator.mCalledMethods;

        Integer flags = methods.get(method);

        int mask = flags != null ? flags : 0;
        boolean wasCalled = (mask & 1) != 0;

        mask |= 1;
        methods.put(method, mask);

        return wasCalled;
    }
}
