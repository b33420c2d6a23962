/* Stand-in for the ads SDK's full-screen ad callback base: the events of a shown ad. */
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    /** A show of the stand-in ads: shown and at once dismissed, or failed with no activity. */
    public static void show(FullScreenContentCallback callback, Activity activity) {
        if (callback == null) {
            return;
        }
        if (activity == null) {
            callback.onAdFailedToShowFullScreenContent(new AdError(1, "No activity to show the ad on", "stand-in"));
            return;
        }
        callback.onAdShowedFullScreenContent();
        // Dismissed at once, with no user to close it.
        callback.onAdDismissedFullScreenContent();
    }
}
