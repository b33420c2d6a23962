/* Stand-in for the ads SDK's full-screen ad callback base: the events of a shown ad. */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(u1.i_2 error) {
    }
}
