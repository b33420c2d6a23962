package com.talnevik.music;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.BaseAdView;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;
import app.player.*;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import java.time.Duration;
import java.util.function.Supplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AdError err = new AdError(3, "no fill", "test");

    @Before
    public void reset() {
        Start.registerSongs(app);
        // The singletons are cleared so each test builds its own manager and database on this
        // test's application.
        AppOpenManager.instance = null;
        MusicDatabaseHelper.instance = null;
        // The process lifecycle owner is shared across tests. Repeated stops wind back starts left
        // by earlier tests, so this test's first activity start raises ON_START again.
        for (int i = 0; i < 20; i++) ProcessLifecycleOwner.get().activityStopped();
    }

    private static void idle(long ms) {
        // Runs main-looper tasks that fall due within ms of virtual time. Ad answers and dialog
        // dismissals only happen through this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static <T extends Activity> T setup(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    // A failed splash load opens the menu once; the ad's close coming after opens nothing more.
    @Test
    public void failedSplashLoadOpensMenuOnce() {
        // not made visible, so the stand-in's answer stays queued until the idle below
        Splash splash = Robolectric.buildActivity(Splash.class).create().start().postCreate(null).resume().get();
        // Code 3 is the splash's listener. A failure must start the menu at once and finish the
        // splash.
        new AdLoadListener(3, splash).onAdFailedToLoad(err);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        idle(2000); // the ad arrives, shows behind its dialog and closes
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Once closed, the splash drops its ad and starts no second menu.
        assertNull(splash.interstitialAd);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    // First pause loads an interstitial, the next pause shows it after a one-second dialog.
    @Test
    public void pauseShowsInterstitialOnBothPlayers() {
        MainActivity main = setup(MainActivity.class);
        PlayerController pc = main.adapter;
        // Each player keeps its interstitial in a differently named field, hence the supplier.
        pauseRule(main, () -> pc.interstitialAd);
        FavActivity fav = setup(FavActivity.class);
        SongAdapter sa = fav.adapter;
        pauseRule(fav, () -> sa.adLoader);
    }

    private void pauseRule(Activity a, Supplier<Object> ad) {
        View play = a.findViewById(R.id.btn_play);
        play.performClick(); // pause
        idle(100);
        // The first pause only loads an ad. It is in place within 100 ms.
        assertNotNull(ad.get());
        play.performClick(); // resume
        // Cleared by hand, so the next show can be seen setting it while the dialog is up.
        AppOpenManager.instance.isBackground = false;
        play.performClick(); // pause again
        // At 10 ms the loading dialog is showing and the background flag is set before the ad
        // shows.
        idle(10);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AdLoadingDialog);
        assertTrue(dialog.isShowing());
        assertTrue(AppOpenManager.instance.isBackground);
        // After the one-second dialog the ad shows and closes. Both the field and the flag must
        // then be cleared.
        idle(1000);
        assertFalse(dialog.isShowing());
        assertNull(ad.get());
        assertFalse(AppOpenManager.instance.isBackground);
    }

    // Back to the foreground loads an app-open ad, the next return shows it and loads another.
    @Test
    public void appOpenAdLoadsThenShowsOnForeground() {
        ActivityController<MenuActivity> c = Robolectric.buildActivity(MenuActivity.class).setup();
        AppOpenManager m = AppOpenManager.instance;
        // With the flag left true, a return to the foreground neither shows nor loads (see
        // appOpenAdRules).
        m.isBackground = false;
        background(c);
        idle(10);
        AppOpenAd first = m.appOpenAd;
        assertNotNull(first);
        // The load stamps loadTime, and staleness is judged from this stamp.
        assertTrue(m.loadTime > 0);
        AppOpenAdLoadCallback cb = m.loadCallback;
        background(c);
        assertNotNull(first.getFullScreenContentCallback()); // shown with the manager's full-screen callback
        assertFalse(m.isShowingAd);
        // Showing must at once issue a new load with a new callback object.
        assertNotSame(cb, m.loadCallback);
        idle(10);
        assertNotNull(m.appOpenAd);
        assertNotSame(first, m.appOpenAd);
    }

    private static void background(ActivityController<?> c) {
        // Stopping then restarting gives one round trip to the background and back.
        c.pause().stop();
        c.restart().resume();
    }

    // App-open rules: stale ads are replaced, fresh ones kept, nothing shows while in background or showing.
    @Test
    public void appOpenAdRules() {
        ActivityController<MenuActivity> c = Robolectric.buildActivity(MenuActivity.class).setup();
        AppOpenManager m = AppOpenManager.instance;
        AppOpenAd stale = new AppOpenAd();
        m.appOpenAd = stale;
        // Four hours and one second old, which the manager must treat as stale.
        m.loadTime = System.currentTimeMillis() - 4L * 3600000L - 1000;
        m.isBackground = false;
        background(c); // stale: not shown, a new one is loaded
        idle(10);
        assertNull(stale.getFullScreenContentCallback());
        assertNotSame(stale, m.appOpenAd);
        AppOpenAd fresh = m.appOpenAd;
        m.isShowingAd = true;
        // Cleared, so any new load request would show up as a non-null callback.
        m.loadCallback = null;
        background(c); // showing: not shown again, fresh ad kept without a request
        assertNull(fresh.getFullScreenContentCallback());
        assertNull(m.loadCallback);
        m.isShowingAd = false;
        m.isBackground = true;
        // Five more hours make the kept ad stale as well. This shows the background flag blocks
        // even a reload.
        m.loadTime -= 5L * 3600000L;
        background(c); // background: nothing at all, not even a load for the stale ad
        idle(10);
        assertNull(fresh.getFullScreenContentCallback());
        assertNull(m.loadCallback);
        assertSame(fresh, m.appOpenAd);
    }

    // Both players ask their banner to load and it loads.
    @Test
    public void bannerLoadsOnBothPlayers() {
        for (Activity a : new Activity[] {setup(MainActivity.class), setup(FavActivity.class)}) {
            BaseAdView banner = a.findViewById(R.id.adView);
            // The request is set during setup, but the banner only counts as loaded once the
            // looper has run.
            assertNotNull(banner.request);
            idle(10);
            assertTrue(banner.loaded);
        }
    }

    // A failed load clears the owner's ad for each listener code.
    @Test
    public void failedLoadClearsOwnersAd() {
        MenuActivity menu = setup(MenuActivity.class);
        PlayerController pc = setup(MainActivity.class).adapter;
        SongAdapter sa = setup(FavActivity.class).adapter;
        idle(10);
        assertNotNull(menu.interstitialAd);
        pc.interstitialAd = new InterstitialAd("x");
        sa.adLoader = new InterstitialAd("x");
        // Codes 0, 1 and 2 belong to SongAdapter, MenuActivity and PlayerController in turn. Each
        // failure clears its own owner's ad.
        new AdLoadListener(0, sa).onAdFailedToLoad(err);
        new AdLoadListener(1, menu).onAdFailedToLoad(err);
        new AdLoadListener(2, pc).onAdFailedToLoad(err);
        assertNull(sa.adLoader);
        assertNull(menu.interstitialAd);
        assertNull(pc.interstitialAd);
    }

    // The generated lifecycle adapter runs onStart once per logger.
    @Test
    public void lifecycleAdapterRunsOnStartOncePerLogger() {
        AppOpenManager m = AppOpenManager.getInstance(app);
        m.isBackground = false;
        AppOpenManager_LifecycleAdapter ad = new AppOpenManager_LifecycleAdapter(m);
        MethodCallsLogger logger = new MethodCallsLogger();
        // A repeat call with the same logger is skipped. A new logger or a null one runs onStart
        // again, and passing true for the flag never runs it.
        assertTrue(started(ad, m, false, logger));
        assertFalse(started(ad, m, false, logger));
        assertTrue(started(ad, m, false, new MethodCallsLogger()));
        assertTrue(started(ad, m, false, null));
        assertTrue(started(ad, m, false, null));
        assertFalse(started(ad, m, true, null));
        assertFalse(started(ad, m, true, new MethodCallsLogger()));
    }

    private static boolean started(AppOpenManager_LifecycleAdapter ad, AppOpenManager m, boolean any, MethodCallsLogger l) {
        // Cleared first, so a non-null callback afterwards proves onStart ran and asked for a
        // load.
        m.loadCallback = null;
        ad.callMethods(Lifecycle.Event.ON_START, any, l);
        return m.loadCallback != null;
    }
}
