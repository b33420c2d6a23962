/* Stand-in for the androidx lifecycle MethodCallsLogger: the generated adapters record
 * here which observer methods they have already called during one dispatch. */
package androidx.lifecycle;

import java.util.HashMap;

public class MethodCallsLogger {
    public final HashMap<String, Integer> mCalledMethods = new HashMap<>();
}
