/*
 * Launches the app the way a device launcher would, follows the screens it opens one after
 * another, and prints the visible texts of the last one. The song resources are registered with
 * the shadow media player first, so playback code can prepare them. launch then resolves the
 * launcher activity. For each screen it builds the activity, lets the main looper run, and follows
 * the next intent that screen started. collectTexts walks the final screen's view tree to build
 * the printout.
 */
package com.talnevik.music;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The start: launches the app as the system would, under Robolectric as the host, and prints the
 * screen it reaches. Run with: mvn -B -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** The host's part: each raw/song<id> is known to the media decoder, 3 s long. */
    public static void registerSongs(Context context) {
        // Registers one song per entry in the titles array, so 5 titles register raw/song1 to
        // raw/song5.
        int count = context.getResources().getStringArray(R.array.titles).length;
        for (int id = 1; id <= count; id++) {
            Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/song" + id);
            // The second value is the preparation delay, here 0 ms.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri), new ShadowMediaPlayer.MediaInfo(3000, 0));
        }
    }

    /** Starts the launcher activity and follows each screen it opens; returns the last one. */
    public static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        registerSongs(context);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(intent, 0);
        // Uses the first matching launcher activity; if there is none, get(0) throws.
        intent.setComponent(new ComponentName(context, launchers.get(0).activityInfo.name));
        ActivityController<? extends Activity> controller = null;
        // Stops when a screen starts nothing or after 10 screens, so screens that keep opening
        // each other cannot loop forever.
        for (int screens = 0; intent != null && screens < 10; screens++) {
            // A screen that finished itself is taken through pause, stop and destroy before the
            // next one is built.
            if (controller != null && controller.get().isFinishing()) {
                controller.pause().stop().destroy();
            }
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            controller = Robolectric.buildActivity(type, intent).setup();
            // Advancing the main looper by 2 seconds runs delayed work, such as a timer that opens
            // the next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // Null when the screen started nothing, which ends the loop.
            intent = shadowOf(controller.get()).getNextStartedActivity();
        }
        return controller.get();
    }

    static void collectTexts(View view, StringBuilder out) {
        // Only texts that are shown are appended, in depth-first order of the view tree.
        if (view instanceof TextView && view.isShown()) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void start() throws Exception {
        Activity screen = launch();
        StringBuilder out = new StringBuilder("Screen: " + screen.getClass().getSimpleName() + "\n");
        collectTexts(screen.getWindow().getDecorView(), out);
        System.out.println(out);
    }
}
