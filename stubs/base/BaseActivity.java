/* Stand-in for the AppCompat activity base: a plain Activity that also reports its
 * start/stop to the process lifecycle (androidx.lifecycle.C_2). */
package base;

import android.app.Activity;

import androidx.lifecycle.C_2;

public class BaseActivity extends Activity {

    @Override
    protected void onStart() {
        super.onStart();
        C_2.p.activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        C_2.p.activityStopped();
    }
}
