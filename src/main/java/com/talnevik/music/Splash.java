package com.talnevik.music;

import app.player.AdLoadListener;

import android.content.Intent;
import android.os.Bundle;

import base.BaseActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Launch screen: loads an interstitial, which AdLoadListener shows behind a short loading dialog;
 * the ad's close, or a failed load or show, opens the menu.
 */
public class Splash extends BaseActivity {
    public InterstitialAd interstitialAd;
    /**
     * Made with the activity and final, so the ad callbacks and openMenu always find it.
     */
    public final AdState adState = new AdState();
    public boolean menuOpened;

    /**
     * Whether the splash's interstitial is on screen.
     */
    public static final class AdState {
        public boolean adShowing;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // Mode 3 of AdLoadListener sends the result back to this activity.
        InterstitialAd.load(this, getString(R.string.interstitial_on_app_open), requestBuilder.build(), new AdLoadListener(3, this));
    }

    // A failed load goes straight on to the menu.
    public static void onAdFailed(Splash splash) {
        splash.openMenu();
    }

    /**
     * Opens the menu and closes the splash; only the first call does anything.
     */
    public final void openMenu() {
        if (menuOpened) {
            return;
        }
        // Set before the menu starts, so a close after a failed show cannot open it twice.
        menuOpened = true;
        adState.adShowing = false;
        startActivity(new Intent(this, MenuActivity.class));
        // finish removes the splash, so back from the menu does not return here.
        finish();
    }
}
