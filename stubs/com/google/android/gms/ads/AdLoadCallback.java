/* Stand-in for the ads SDK's load callback: onAdLoaded gets the loaded ad, onAdFailedToLoad the
 * error of a failed load. */
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(AdError error);
}
