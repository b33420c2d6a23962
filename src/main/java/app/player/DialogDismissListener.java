/*
 * Runs a follow-up step when a dialog closes, chosen by the action code. For codes 0, 1 and 2,
 * target is an AdDialogTask whose owner is a SongAdapter, PlayerController or Splash, and that
 * owner's loaded interstitial is shown. Any other code treats target as a DialogFragment and
 * passes the dismissal on to it.
 */
package app.player;

import ads.adapter.AdDialogTask;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.talnevik.music.Splash;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int action;
    public final Object target;

    public DialogDismissListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (this.action) {
            case 1:
                // Show the interstitial ad once the dialog is dismissed
                PlayerController adapter = (PlayerController) ((AdDialogTask) this.target).owner;
                adapter.interstitialAd.show(adapter.activityContext);
                break;
            case 2:
                Splash activity = (Splash) ((AdDialogTask) this.target).owner;
                // The flag is set before show, so the Splash state already records an ad on screen
                // when the ad appears.
                activity.adState.adShowing = true;
                activity.interstitialAd.show(activity);
                break;
            default:
                DialogFragment dialogFragment = (DialogFragment) this.target;
                Dialog instanceDialog = dialogFragment.getDialog();
                // The forward is skipped when getDialog gives null, meaning the fragment has no
                // dialog.
                if (instanceDialog != null) {
                    dialogFragment.onDismiss(instanceDialog);
                }
                break;
            case 0:
                SongAdapter controller = (SongAdapter) ((AdDialogTask) this.target).owner;
                controller.adLoader.show(controller.hostActivity);
        }
    }
}
