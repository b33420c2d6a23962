/* Stand-in for the AppCompat activity base: a plain Activity that also reports its
 * start/stop to the process lifecycle (androidx.lifecycle.ProcessLifecycleOwner). */
package base;

import android.app.Activity;

import androidx.lifecycle.ProcessLifecycleOwner;

public class BaseActivity extends Activity {

    @Override
    protected void onStart() {
        super.onStart();
        ProcessLifecycleOwner.get().activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ProcessLifecycleOwner.get().activityStopped();
    }
}
