package app.player;

import com.google.android.gms.internal.ads.B6;

import java.util.Date;

public final class AppOpenAdLoadCallback extends F1.b_2 {
    public final AppOpenManager manager;

    public AppOpenAdLoadCallback(AppOpenManager m) {
        this.manager = m;
    }

    @Override
    public void f(final Object ad) {
        // Keeps the loaded ad and stamps the load time, which AppOpenManager uses to treat ads
        // older than four hours as stale.
        this.manager.appOpenAd = (B6) ad;
        this.manager.loadTime = (new Date()).getTime();
    }

    /**
     * A failed load leaves appOpenAd and loadTime unchanged, so the next loadAd call decides again
     * from the old values.
     */
    @Override
    public void c(u1.i_2 loadAdError) {
    }
}
