/*
 * Stand-in for the ads SDK's banner view base. Nothing is fetched: a load answers on the main
 * thread, and the view then counts as holding an ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    public AdRequest request;
    public boolean loaded;

    public BaseAdView(Context context) {
        super(context);
    }

    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
        // Never fails, unlike the SDK's load.
        new Handler(Looper.getMainLooper()).post(() -> loaded = true);
    }
}
