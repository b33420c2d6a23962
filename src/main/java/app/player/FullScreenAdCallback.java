package app.player;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.talnevik.music.MenuActivity;
import com.talnevik.music.Splash;

/**
 * Shared full-screen ad events; action picks the owner: 0 AppOpenManager, 1 SongAdapter, 2
 * MenuActivity, 3 PlayerController, others Splash. On a close the owner's ad is dropped and
 * isBackground is cleared, so app-open ads may show again.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    /**
     * 0 to 3 each pick an owner type. Every other value casts target to Splash.
     */
    public final int action;
    public final Object target;

    public FullScreenAdCallback(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Only the app-open manager tracks a showing ad, so onStart shows no second one over it.
        if (this.action == 0) {
            ((AppOpenManager) this.target).isShowingAd = true;
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (this.action) {
            case 0:
                AppOpenManager manager = (AppOpenManager) this.target;
                // The shown ad is dropped before loadAd, so only a newly loaded ad can show next.
                manager.appOpenAd = null;
                manager.isShowingAd = false;
                manager.isBackground = false;
                // The next app-open ad is loaded at once for the next return to the app.
                manager.loadAd();
                break;
            case 1:
                SongAdapter adapter = (SongAdapter) this.target;
                // Only the ad is dropped; no screen opens from here.
                adapter.adLoader = null;
                adapter.controller.isBackground = false;
                break;
            case 2:
                MenuActivity menuActivity = (MenuActivity) this.target;
                menuActivity.interstitialAd = null;
                menuActivity.settings.isBackground = false;
                // The screen the user asked for opens now; any other value stays on the menu.
                String screen = menuActivity.currentScreen;
                // "main" opens screen 0 and "favorite" opens 1. "ads", set by the ads button,
                // gives -1.
                menuActivity.openScreen(screen.equals("main") ? 0 : screen.equals("favorite") ? 1 : -1);
                break;
            case 3:
                PlayerController controller = (PlayerController) this.target;
                controller.interstitialAd = null;
                controller.appOpenManager.isBackground = false;
                break;
            default:
                Splash activity = (Splash) this.target;
                activity.interstitialAd = null;
                // Splash holds no manager field, so the shared instance is looked up through the
                // application.
                AppOpenManager.getInstance(activity.getApplication()).isBackground = false;
                // Closing the splash ad goes on to the menu; openMenu acts only once.
                activity.openMenu();
                break;
        }
    }

    /**
     * An ad that cannot be shown is treated as closed, so its owner goes on.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("FullScreenAdCallback", adError.toString());
        // The same close steps run, so a failed show still clears isBackground and moves its owner
        // on.
        onAdDismissedFullScreenContent();
    }
}
