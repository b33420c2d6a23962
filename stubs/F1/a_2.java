/*
 * Stand-in for the ads SDK's interstitial ad. Nothing is fetched or drawn: a load answers with an
 * ad on the main thread; a show tells the ad's callback it showed and, at once, that it was
 * dismissed, or that it failed when there is no activity to show it on.
 */
package F1;

import adkit.AdLoadRequest;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

public class a_2 {
    public final String adUnitId;
    public FullScreenContentCallback callback;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, AdLoadRequest request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.f(new a_2(adUnitId)));
    }

    public void b(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        FullScreenContentCallback.show(callback, activity);
    }
}
