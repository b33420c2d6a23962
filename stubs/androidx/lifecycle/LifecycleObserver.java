/* Stand-in for the androidx LifecycleObserver marker interface. */
package androidx.lifecycle;

public interface LifecycleObserver {
}
