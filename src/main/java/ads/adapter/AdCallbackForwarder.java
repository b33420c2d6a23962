/*
 * Relays ad callbacks to an AdLoadListener: a failure's AdErrorParcel is turned into an error with
 * toError and passed on, and a load hands over the native ad given at construction. A null
 * listener makes both callbacks do nothing.
 */
package ads.adapter;

import com.google.android.gms.internal.ads.ya;

import callbacks.AdLoadListener;

public final class AdCallbackForwarder extends AdListenerBase {
    public final AdLoadListener listener;
    public final ya nativeAd;

    public AdCallbackForwarder(AdLoadListener listener, ya nativeAd) {
        this.listener = listener;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onAdFailed(AdErrorParcel error) {
        AdLoadListener listener = this.listener;
        if (listener != null) {
            listener.onAdFailed(error.toError());
        }
    }

    @Override
    public final void onAdLoaded() {
        AdLoadListener listener = this.listener;
        if (listener != null) {
            // A null nativeAd drops the load event, so the listener gets neither onAdLoaded nor
            // any other call.
            ya nativeAd = this.nativeAd;
            if (nativeAd != null) {
                listener.onAdLoaded(nativeAd);
            }
        }
    }
}
