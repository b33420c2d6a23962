/*
 * Drives `MenuActivity`'s buttons under Robolectric and checks the screen each one opens, read
 * from the next started activity intent. It also checks how an interstitial ad, its
 * `AdLoadingDialog` and the `settings.isBackground` flag fit around that navigation. Before each
 * test both singletons are cleared, a fresh menu is built and the main looper is run once, so
 * tests can count on `interstitialAd` already being set. Time moves only through `idle`, so the
 * checks for delays and the dialog's one second run at exact points in time.
 */
package com.talnevik.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import app.player.AdLoadingDialog;
import app.player.AppOpenManager;
import app.player.MusicDatabaseHelper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    MenuActivity menu;

    @Before
    public void setUp() {
        AppOpenManager.instance = null;
        MusicDatabaseHelper.instance = null;
        menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // Runs the tasks already due, after which `interstitialAd` is expected to be non-null, as
        // the ad tests assert straight away.
        idle(0);
    }

    static void idle(long ms) {
        // Moves the main looper's clock on by ms and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    String nextScreen() {
        // `getNextStartedActivity` removes the intent it returns, so each call yields the next
        // screen opened, or null when there is none.
        Intent intent = shadowOf(menu).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void mainButtonOpensThePlayerAfter100msWithoutAnAd() {
        menu.interstitialAd = null;
        menu.mainMenuButton.performClick();
        // With no ad the player opens only after a delay: nothing at 90 ms, `MainActivity` by 110
        // ms.
        idle(90);
        assertNull(nextScreen());
        idle(20);
        assertEquals(MainActivity.class.getName(), nextScreen());
    }

    @Test
    public void aLoadedInterstitialShowsFirstAndItsCloseOpensTheScreen() {
        assertNotNull(menu.interstitialAd);
        menu.favMenuButton.performClick();
        // At 150 ms the loading dialog is up and the background flag is set, but the screen has
        // not opened yet.
        idle(150);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AdLoadingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(menu.settings.isBackground);
        assertNull(nextScreen());
        // After another second the dialog is gone, the ad is used up and the flag is cleared, and
        // only now does `FavActivity` open.
        idle(1000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(FavActivity.class.getName(), nextScreen());
        assertNull(menu.interstitialAd);
        assertFalse(menu.settings.isBackground);
    }

    @Test
    public void favouritesWithNoneShowAToastAndNoScreen() {
        menu.interstitialAd = null;
        // The fresh helper starts with song 6 as its only favourite, so toggling it leaves the
        // list empty.
        MusicDatabaseHelper.getInstance(menu).toggleFavorite(6);
        menu.favMenuButton.performClick();
        // 200 ms is past the 100 ms delay, yet only the no-favourites toast shows.
        idle(200);
        assertEquals(menu.getString(R.string.NoFavText), ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen());
    }

    @Test
    public void moreAppsListsTheAppsAndAnIconOpensItsStorePage() {
        menu.moreAppsButton.performClick();
        // More apps opens at once, with no delay or ad, so the intent is there without idling.
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(MoreAppsActivity.class.getName(), intent.getComponent().getClassName());
        // The list screen is built from that same intent, as the system would start it.
        MoreAppsActivity apps = Robolectric.buildActivity(MoreAppsActivity.class, intent).setup().get();
        idle(0);
        String[] titles = apps.getResources().getStringArray(R.array.more_apps_titles);
        String[] links = apps.getResources().getStringArray(R.array.more_apps_links);
        ViewGroup list = apps.findViewById(R.id.more_apps_list);
        // One row per store link.
        assertEquals(links.length, list.getChildCount());
        // Row 1's title and link are the entries at index 1 in their two arrays.
        ViewGroup row = (ViewGroup) list.getChildAt(1);
        assertEquals(titles[1], ((TextView) row.findViewById(R.id.more_apps_title)).getText().toString());
        row.findViewById(R.id.more_apps_icon).performClick();
        Intent store = shadowOf(apps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(links[1], store.getDataString());
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheWebPage() {
        menu.extraMenuButton.performClick();
        // With the default resolver the first attempt, the market link, goes through.
        assertEquals("market://details?id=com.talnevik.music", shadowOf(menu).getNextStartedActivity().getDataString());
        // No store app: only the web page resolves, so the market link fails and the https one opens.
        String web = "https://play.google.com/store/apps/details?id=com.talnevik.music";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Only the https page gets a resolving activity; with `checkActivities(true)` starting an
        // intent nothing resolves throws, so the market link fails and the menu falls back to the
        // web page.
        shadowOf(menu.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        menu.extraMenuButton.performClick();
        assertEquals(web, shadowOf(menu).getNextStartedActivity().getDataString());
    }

    @Test
    public void adsButtonShowsTheInterstitialAndStaysOnTheMenu() {
        assertNotNull(menu.interstitialAd);
        menu.adsButton.performClick();
        // 1100 ms covers the delay plus the dialog's second; the ad is used up and the flag
        // cleared, but no screen is started.
        idle(1100);
        assertNull(menu.interstitialAd);
        assertFalse(menu.settings.isBackground);
        assertNull(nextScreen());
    }
}
