/* Stand-in for the androidx ProcessLifecycleOwner: counts started activities and sends
 * ON_START to its observers when the app comes to the foreground (0 -> 1 started) and
 * ON_STOP when it leaves it (1 -> 0). */
package androidx.lifecycle;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ProcessLifecycleOwner {
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    private final Registry registry = new Registry();
    private int startedCount;

    private ProcessLifecycleOwner() {
    }

    public static ProcessLifecycleOwner get() {
        return INSTANCE;
    }

    public Lifecycle getLifecycle() {
        return registry;
    }

    public void activityStarted() {
        startedCount++;
        if (startedCount == 1) {
            // Only ON_START and ON_STOP are ever sent, unlike androidx.
            registry.dispatch(Lifecycle.Event.ON_START);
        }
    }

    public void activityStopped() {
        if (startedCount == 0) {
            return;
        }
        startedCount--;
        if (startedCount == 0) {
            // Sent at once; androidx waits 700 ms first.
            registry.dispatch(Lifecycle.Event.ON_STOP);
        }
    }

    /** The owner's lifecycle registry: observers and their generated adapters. */
    private static final class Registry extends Lifecycle {
        private final LinkedHashMap<LifecycleObserver, GeneratedAdapter> adapters = new LinkedHashMap<>();

        private Registry() {
        }

        /** Registers an observer; adding the same observer twice has no effect. */
        @Override
        public void addObserver(LifecycleObserver observer) {
            // An observer added while started gets no ON_START, unlike androidx.
            if (!adapters.containsKey(observer)) {
                adapters.put(observer, adapterFor(observer));
            }
        }

        void dispatch(Lifecycle.Event event) {
            // A copy, so an observer may register another one while being called.
            for (GeneratedAdapter adapter : new ArrayList<>(adapters.values())) {
                adapter.callMethods(event, false, new MethodCallsLogger());
            }
        }

        private static GeneratedAdapter adapterFor(LifecycleObserver observer) {
            Class<?> observerClass = observer.getClass();
            String name = observerClass.getName() + "_LifecycleAdapter";
            try {
                Class<?> adapterClass = Class.forName(name, true, observerClass.getClassLoader());
                for (Constructor<?> constructor : adapterClass.getDeclaredConstructors()) {
                    Class<?>[] params = constructor.getParameterTypes();
                    if (params.length == 1 && params[0].isAssignableFrom(observerClass)) {
                        constructor.setAccessible(true);
                        return (GeneratedAdapter) constructor.newInstance(observer);
                    }
                }
                throw new IllegalStateException(name + " has no constructor taking the observer");
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create lifecycle adapter " + name, e);
            }
        }
    }
}
