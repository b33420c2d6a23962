/*
 * Stand-in for the ads SDK's app-open ad. Nothing is fetched or drawn: a load answers with an ad
 * on the main thread; a show tells the callback held in b.h it showed and, at once, that it was
 * dismissed, or that it failed when there is no activity to show it on.
 */
package com.google.android.gms.internal.ads;

import adkit.AdLoadRequest;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

public class B6 {
    public final Callbacks b = new Callbacks();

    /** Holds the full-screen callback of this ad. */
    public static final class Callbacks {
        public FullScreenContentCallback h;
    }

    public static void a(Context context, String adUnitId, AdLoadRequest request, F1.b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.f(new B6()));
    }

    public void b(Activity activity) {
        FullScreenContentCallback.show(b.h, activity);
    }
}
