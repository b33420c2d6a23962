/*
 * Stores a freshly loaded app-open ad and its load time in the AppOpenManager, whose loadAd and
 * onStart use that time to treat the ad as fresh for four hours; a failed load leaves the manager
 * untouched.
 */
package app.player;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenAdLoadCallback extends AdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenAdLoadCallback(AppOpenManager m) {
        this.manager = m;
    }

    @Override
    public void onAdLoaded(final Object ad) {
        this.manager.appOpenAd = (AppOpenAd) ad;
        this.manager.loadTime = (new Date()).getTime();
    }

    @Override
    public void onAdFailedToLoad(AdError loadAdError) {
    }
}
