/*
 * Starts the app through `Start.launch()` and checks that it ends on the menu screen with all five
 * menu buttons shown and `MenuActivity.appName` set from the app's name string.
 */
package com.talnevik.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.player.AppOpenManager;
import app.player.MusicDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launchShowsTheSplashAdThenOpensTheMenu() throws Exception {
        // Both singletons are cleared so the launch builds its ad manager and database from
        // scratch.
        AppOpenManager.instance = null;
        MusicDatabaseHelper.instance = null;
        Activity screen = Start.launch();
        assertTrue(screen instanceof MenuActivity);
        int[] buttons = {R.id.main_menu, R.id.fav_menu, R.id.more_apps_menu, R.id.extra_menu, R.id.ads_menu};
        for (int id : buttons) {
            assertTrue(screen.findViewById(id).isShown());
        }
        assertEquals(screen.getString(R.string.app_name), MenuActivity.appName);
    }
}
