/*
 * Shows the activity's interstitial ad when the dialog it listens to closes; interstitialAd must
 * be non-null by then, because the call makes no check.
 */
package app.player;

import android.content.DialogInterface;

import com.talnevik.music.MenuActivity;

public final class MenuDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MenuActivity activity = this.activity;
        activity.interstitialAd.show(activity);
    }

    public final MenuActivity activity;

    public MenuDismissListener(MenuActivity activity) {
        this.activity = activity;
    }
}
