package app.player;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.talnevik.music.Myservice2;

// Click listener for the exit dialog
public final class ExitDialogClickListener implements View.OnClickListener {

    // Reference to the song adapter
    public final SongAdapter playerFragment;
    // Reference to the exit dialog
    public final Dialog dialog;
    public final int action;

    public ExitDialogClickListener(SongAdapter fragment, Dialog dialog, int action) {
        this.action = action;
        this.playerFragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Action 0 sends the app home; any other action exits the player.
        switch (this.action) {
            default:
                // Stop the background service if it is running
                if (this.playerFragment.progressStarted) {
                    this.playerFragment.progressStarted = false;
                    // Intent for the background service
                    Intent intent = new Intent(this.playerFragment.hostActivity, Myservice2.class);
                    // Stop pending progress updates
                    this.playerFragment.handler.removeCallbacksAndMessages(null);
                    this.playerFragment.hostActivity.stopService(intent);
                }
                // Dismiss the dialog
                this.dialog.dismiss();
                // Finish the host activity
                this.playerFragment.hostActivity.finish();
                break;
            case 0:
                // Move the application to the background by opening the home screen
                Intent outerIntent = new Intent(Intent.ACTION_MAIN);
                outerIntent.addCategory(Intent.CATEGORY_HOME);
                // NEW_TASK lets the home intent launch as its own task.
                outerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.playerFragment.hostActivity.startActivity(outerIntent);
                this.dialog.dismiss();
                return;
        }
    }
}
