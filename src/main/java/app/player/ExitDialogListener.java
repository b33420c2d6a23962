/*
 * Handles the two buttons of an exit dialog, using the action code fixed at construction. Code 0
 * opens the home screen and only dismisses the dialog, so the activity and playback stay alive.
 * Any other code stops the player's service if it is running, then dismisses the dialog and
 * finishes the activity.
 */
package app.player;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.talnevik.music.MainActivity;
import com.talnevik.music.MyService;

public final class ExitDialogListener implements View.OnClickListener
{
    public ExitDialogListener(PlayerController controller, Dialog dialog, int i)
    {
        this.action = i;
        this.owner = controller;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (action) {
            case 0:
                // Send the app to the background by opening the home screen
                intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                // The home activity lives in another task, so the intent needs NEW_TASK to start
                // it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                owner.context.startActivity(intent);
                this.dialog.dismiss();
                break;
            default:
                if (owner.isServiceRunning) {
                    owner.isServiceRunning = false;
                    // Every pending callback on the shared handler is removed before the service
                    // is stopped.
                    owner.handler.removeCallbacksAndMessages(null);
                    MainActivity activity = owner.context;
                    intent = new Intent(activity, MyService.class);
                    activity.stopService(intent);
                }
                dialog.dismiss();
                owner.context.finish();
        }
    }

    public final int action;
    public final PlayerController owner;
    public final Dialog dialog;
}
