/*
 * Keeps one app-open ad for the process and shows it when the app comes back to the foreground.
 * The constructor registers for activity callbacks, which track the activity the ad is shown on,
 * and for process lifecycle events, which drive onStart. loadAd requests a new ad unless the one
 * held is under four hours old, and the load callback fills appOpenAd and loadTime. onStart shows
 * a fresh ad or, when it cannot, starts a new load.
 */
package app.player;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.talnevik.music.R;

import java.util.Date;

public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Created lazily by getInstance, which is synchronized so two threads cannot each build a
     * manager and register the callbacks twice.
     */
    public static AppOpenManager instance;
    public AppOpenAdLoadCallback loadCallback;
    public AppOpenAd appOpenAd = null;
    public long loadTime = 0L;
    public final Application application;
    public final String adUnitId;
    public boolean isBackground = true;
    public boolean isShowingAd = false;
    public Activity currentActivity;

    public AppOpenManager(Application app) {
        this.application = app;
        this.adUnitId = app.getString(R.string.banner_open_ad_id);
        app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public static synchronized AppOpenManager getInstance(Application app) {
        if (instance == null) {
            instance = new AppOpenManager(app);
        }
        return instance;
    }

    public void loadAd() {
        if (this.appOpenAd != null) {
            long now = (new Date()).getTime();
            long elapsed = now - this.loadTime;
            // 4 × 3,600,000 ms is 14,400,000 ms, four hours. An ad loaded at 10,000 ms is kept
            // until now reaches 14,410,000 ms, and only then is a new one requested.
            if (elapsed < 4L * 3600000L) {
                return;
            }
        }

        // A new callback is made for each request; the ad reaches this manager only if the load
        // succeeds.
        this.loadCallback = new app.player.AppOpenAdLoadCallback(this);
        AdRequest.Builder config = new AdRequest.Builder();
        AdRequest request = config.build();

        AppOpenAd.load(this.application, this.adUnitId, request, this.loadCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Nothing is shown or loaded while isBackground is true. The inner test repeats that flag
        // along with the not-showing, ad-present and four-hour checks.
        if (!this.isBackground) {
            if (!isShowingAd && !this.isBackground && this.appOpenAd != null
                    && (new Date()).getTime() - this.loadTime < 4L * 3600000L) {
                Log.d("AppOpenManager", "Will show ad.");
                FullScreenAdCallback listener = new FullScreenAdCallback(0, this);
                this.appOpenAd.setFullScreenContentCallback(listener);
                // The ad is shown on the last started or resumed activity, which is null after any
                // activity is destroyed until another one starts.
                appOpenAd.show(currentActivity);
            } else {
                Log.d("AppOpenManager", "open Can not show ad.");
                loadAd();
            }
        }

        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // This runs for any destroyed activity, not only the one currently held.
        currentActivity = null;
    }
}
