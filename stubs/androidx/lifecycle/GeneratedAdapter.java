/* Stand-in for the androidx lifecycle GeneratedAdapter: the per-observer class
 * (ObserverName_LifecycleAdapter) that forwards events to the observer's methods. */
package androidx.lifecycle;

public interface GeneratedAdapter {
    void callMethods(Lifecycle.Event event, boolean anyMethodCalled, MethodCallsLogger validator);
}
