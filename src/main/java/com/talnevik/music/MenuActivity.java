/*
 * Shows the main menu and manages one interstitial ad. onCreate takes the AppOpenManager instance,
 * starts an ad load whose AdLoadListener receives this activity, and stores the app name in a
 * static field. It then wires the four menu rows to MenuClickListener modes 0 to 3 and the ads row
 * to an ActionClickListener. showInterstitialAd presents the stored ad through posted tasks, or
 * reloads when none is stored, and onResume also reloads while interstitialAd is null.
 */
package com.talnevik.music;

import clicks.ActionClickListener;

import ads.adapter.AdDialogTask;

import app.player.AdLoadListener;
import app.player.AdLoadingDialog;
import app.player.AppOpenManager;
import app.player.DismissDialogTask;
import app.player.MenuClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.LinearLayoutCompat;

import base.BaseActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class MenuActivity extends BaseActivity {
    public LinearLayoutCompat mainMenuButton;
    public LinearLayoutCompat favMenuButton;
    public LinearLayoutCompat moreAppsButton;
    public LinearLayoutCompat extraMenuButton;
    public LinearLayoutCompat adsButton;
    public AppOpenManager settings;
    public InterstitialAd interstitialAd;
    public String currentScreen = "main";
    public static String appName;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_activity);
        settings = AppOpenManager.getInstance(this.getApplication());
        // Starts the load early; the listener is expected to fill interstitialAd once it is
        // ready.
        loadInterstitialAd();
        // appName is static, so it holds the value set by the most recent MenuActivity and can be
        // read without an instance.
        appName = this.getResources().getString(R.string.app_name);

// Find views
        mainMenuButton = findViewById(R.id.main_menu);
        favMenuButton = findViewById(R.id.fav_menu);
        moreAppsButton = findViewById(R.id.more_apps_menu);
        extraMenuButton = findViewById(R.id.extra_menu);
        adsButton = findViewById(R.id.ads_menu);

// Set click listeners
        mainMenuButton.setOnClickListener(new MenuClickListener(this, 0));
        favMenuButton.setOnClickListener(new MenuClickListener(this, 1));
        moreAppsButton.setOnClickListener(new MenuClickListener(this, 2));
        extraMenuButton.setOnClickListener(new MenuClickListener(this, 3));
        adsButton.setOnClickListener(new ActionClickListener(1, this));


    }


    @Override
    public final void onResume() {
        // Reload runs before super.onResume and only while no ad is stored.
        if(interstitialAd == null) {
            loadInterstitialAd();
        }
        super.onResume();
    }


    /**
     * Index 0 opens MainActivity and 1 opens FavActivity, both with a fade transition; any other
     * index does nothing.
     */
    public final void openScreen(int index) {
        switch (index) {
            case 0:
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;

            case 1:
                Intent intent2 = new Intent(this, FavActivity.class);
                startActivity(intent2);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;

                }
            }





    // بدء تحميل إعلانات الانتراستيال
    public final void loadInterstitialAd() {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = requestBuilder.build();
        // The ad unit id comes from the interstitial_on_app_open string; AdLoadListener mode 1
        // gets this activity for the result.
        InterstitialAd.load(this, getString(R.string.interstitial_on_app_open), adRequest, new AdLoadListener(1, this));
    }

    // عرض الإعلان البيني
    public final void showInterstitialAd() {
        if (interstitialAd != null) {
            // إخبار الإعداد بأن الإعلان قد يُعرض
            settings.isBackground = true;
            // The two tasks posted below share this AdLoadingDialog: AdDialogTask runs right away
            // on the main looper, and DismissDialogTask mode 6 runs 1000 ms later.
            AdLoadingDialog showHelper = new AdLoadingDialog(this);

            // يجب أن يكون عرض الإعلان على UI Thread
            new Handler(Looper.getMainLooper()).post(new AdDialogTask(this, showHelper, 1, false));

            new Handler(Looper.getMainLooper()).postDelayed(new DismissDialogTask(showHelper, 6), 1000L); // 1 ثانية
        } else {
            // إذا لم يكن الإعلان جاهزًا، أعد التحميل
            loadInterstitialAd();
        }
    }


}
