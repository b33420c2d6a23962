/* Stand-in for the androidx ProcessLifecycleOwner: counts started activities and sends
 * ON_START to its observers when the app comes to the foreground (0 -> 1 started) and
 * ON_STOP when it leaves it (1 -> 0). */
package androidx.lifecycle;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class C_2 {
    public static final C_2 p = new C_2();

    public final Registry m = new Registry();
    private int startedCount;

    private C_2() {
    }

    public void activityStarted() {
        startedCount++;
        if (startedCount == 1) {
            m.dispatch(Lifecycle.Event.ON_START);
        }
    }

    public void activityStopped() {
        if (startedCount == 0) {
            return;
        }
        startedCount--;
        if (startedCount == 0) {
            m.dispatch(Lifecycle.Event.ON_STOP);
        }
    }

    /** The owner's lifecycle registry: observers and their generated adapters. */
    public static final class Registry {
        private final LinkedHashMap<q_2, GeneratedAdapter> adapters = new LinkedHashMap<>();

        private Registry() {
        }

        /** Registers an observer; adding the same observer twice has no effect. */
        public void a(q_2 observer) {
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

        private static GeneratedAdapter adapterFor(q_2 observer) {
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
