/*
 * Runs after the menu's short delay and either shows the loaded interstitial ad or opens the
 * screen for its step directly. Step 0 skips the ad while the settings say one is already showing.
 * Any other step shows a loaded ad whenever there is one, and otherwise opens screen 1.
 */
package app.player;

import com.talnevik.music.MenuActivity;

public final class MenuDelayedTask implements Runnable {

    public MenuDelayedTask(MenuActivity activity, int i) {
        this.step = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MenuActivity activity = this.activity;
        switch (step) {
            case 0:
                if ((activity.interstitialAd != null) &&
                        !activity.settings.isShowingAd) {
                    activity.showInterstitialAd();
                } else {
                    activity.openScreen(0);
                }
                break;
            default:
                if (activity.interstitialAd != null) {
                    activity.showInterstitialAd();
                } else {
                    activity.openScreen(1);
                }
        }
    }
    public final int step;
    public final MenuActivity activity;
}
