/*
 * Receives the result of an interstitial ad load and hands the ad to the screen that asked for it.
 * The action code picks the owner type that target is cast to: 1 is a MenuActivity, 2 a
 * PlayerController, 0 a SongAdapter, and any other value a Splash. On success the ad is stored in
 * the owner's field and given a FullScreenAdCallback whose own code matches that owner. On failure
 * the field is set to null, so the owner can tell that no ad is ready.
 */
package app.player;

import ads.adapter.AdDialogTask;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.talnevik.music.MenuActivity;
import com.talnevik.music.Splash;

public final class AdLoadListener extends AdLoadCallback {
    /**
     * Selects the owner type in both callbacks; target must be an instance of that type, or the
     * cast throws ClassCastException.
     */
    public final int action;
    public final Object target;

    public AdLoadListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onAdLoaded(final Object adObj) {
        switch (this.action) {
            case 1:
                InterstitialAd adInterstitial = (InterstitialAd) adObj;
                MenuActivity menuActivity = MenuActivity.class.cast(this.target);
                menuActivity.interstitialAd = adInterstitial;
                // The null check guards only the callback setup; the owner's field is assigned
                // either way.
                if (adInterstitial != null) {
                    adInterstitial.setFullScreenContentCallback(new FullScreenAdCallback(2, menuActivity));
                }
                Log.i("RoundedImageView", "onAdLoaded");
                break;
            case 2:
                InterstitialAd playerAd = (InterstitialAd) adObj;
                PlayerController playerController = PlayerController.class.cast(this.target);
                playerController.interstitialAd = playerAd;
                if (playerAd != null) {
                    playerAd.setFullScreenContentCallback(new FullScreenAdCallback(3, playerController));
                }
                Log.i("MusicAdapter", "onAdLoaded");
                break;
            // Java still matches case 0 below even though it follows default, so default takes
            // only codes other than 0, 1 and 2.
            default:
                InterstitialAd adItem = (InterstitialAd) adObj;
                Splash activity = Splash.class.cast(this.target);
                activity.interstitialAd = adItem;
                if (adItem != null) {
                    adItem.setFullScreenContentCallback(new FullScreenAdCallback(4, activity));
                }
                // Show a loading dialog and dismiss it after one second
                AdLoadingDialog dialogInterstitial = new AdLoadingDialog(activity);
                // Both Handlers bind to the calling thread's Looper, so this callback has to
                // arrive on a thread that has one, as the main thread does.
                new Handler().post(new AdDialogTask(activity, dialogInterstitial, 15, false));
                new Handler().postDelayed(new DismissDialogTask(dialogInterstitial, 2), 1000L);
                Log.i("ContentValues", "onAdLoaded");
                break;
            case 0:
                InterstitialAd adLoader = (InterstitialAd) adObj;
                SongAdapter songAdapter = SongAdapter.class.cast(this.target);
                songAdapter.adLoader = adLoader;
                if (adLoader != null) {
                    adLoader.setFullScreenContentCallback(new FullScreenAdCallback(1, songAdapter));
                }
                Log.i("MusicAdapter", "onAdLoaded");
        }
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
        switch (this.action) {
            case 1:
                // Failure mirrors the success switch: the same owner is chosen and its ad field is
                // cleared, so later show attempts can test for null.
                Log.d("RoundedImageView", adError.toString());
                MenuActivity activity = MenuActivity.class.cast(this.target);
                activity.interstitialAd = null;
                break;
            case 2:
                Log.d("MusicAdapter", adError.toString());
                PlayerController activity2 = PlayerController.class.cast(this.target);
                activity2.interstitialAd = null;
                break;
            default:
                Log.d("ContentValues", adError.toString());
                Splash instance = Splash.class.cast(this.target);
                // Splash.onAdFailed runs before the field is cleared, so it still sees the
                // previous interstitialAd value.
                Splash.onAdFailed(instance);
                instance.interstitialAd = null;
                break;
            case 0:
                Log.d("MusicAdapter", adError.toString());
                SongAdapter activity3 = SongAdapter.class.cast(this.target);
                activity3.adLoader = null;

        }
    }

}
