/*
 * Dispatches menu button clicks by the action code fixed at construction. Codes 0 and 1 record the
 * chosen screen on the activity and, after a 100 ms delay on the main looper, run a
 * MenuDelayedTask with step 0 or 1. Code 1 first checks the favorites store and only shows a toast
 * when it is empty. Code 2 opens the more-apps screen with a fade transition. Any other code opens
 * this app's store listing and falls back to a browser page.
 */
package app.player;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.talnevik.music.MenuActivity;
import com.talnevik.music.MoreAppsActivity;
import com.talnevik.music.R;

public final class MenuClickListener implements View.OnClickListener {

    public MenuClickListener(MenuActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MenuActivity activity = this.activity;
        switch (action) {
            case 0:
                // The screen name is set before the delay, so it is already in place when the task
                // fires.
                activity.currentScreen = "main";
                new Handler(Looper.getMainLooper()).postDelayed(
                        new MenuDelayedTask(
                                activity, 0),
                        100);
                break;
            case 1:

                activity.currentScreen = "favorite";
                // With no favorites no task is scheduled, but currentScreen has already become
                // "favorite".
                if (MusicDatabaseHelper.getInstance(activity.getApplicationContext()).getFavorites().size() == 0) {
                    Toast.makeText(activity, activity.getString(R.string.NoFavText), Toast.LENGTH_SHORT)
                            .show();
                } else {
                    new Handler(Looper.getMainLooper()).postDelayed(
                            new MenuDelayedTask(
                                    activity, 1),
                            100);
                }
                break;
            case 2:
                String str = MenuActivity.appName;
                activity.startActivity(new Intent(activity, MoreAppsActivity.class));
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            default:
                String str2 = MenuActivity.appName;
                String packageName = activity.getPackageName();
                try {
                    // The market scheme needs an installed store app; if none exists,
                    // startActivity throws ActivityNotFoundException, which the catch below
                    // handles.
                    String marketUrl = "market://details?id=" + packageName;
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(marketUrl));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No store app installed, open the store page in a browser
                    String str4 = "https://play.google.com/store/apps/details?id=" + packageName;
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(str4));
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent2);
                }
        }
    }
    public final int action;
    public final MenuActivity activity;
}
