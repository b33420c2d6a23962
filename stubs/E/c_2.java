/* Stand-in for the androidx ContextCompat helper that starts a service in the foreground. */
package E;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class c_2 {
    private c_2() {
    }

    public static void b(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
