package ads.adapter;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.eb;

/** Entry to the ad SDK: holds the local creator and logs placeholder creations. */
public final class AdSdkFactory {
    /**
     * One local creator per factory, used when no remote creator is handed in.
     */
    public final LocalCreator creator = new LocalCreator();

    /** Logs that a placeholder of the given kind ("banner", "app_open") was made for this app. */
    static void logCreation(Context context, String kind) {
        // The package name in the log shows which app got the placeholder.
        Log.i("AdSdkFactory", "Created placeholder " + kind + " ad for " + context.getPackageName());
    }

    /** Builds ads in this process: type code 4 is an app-open ad, any other code a banner. */
    public static final class LocalCreator {
        public Object create(Context context, AdSizeParcel adSize, String adUnitId, eb request, int type) {
            // Only code 4 gives an app-open ad. Size, unit id and request are not read here.
            if (type == 4) {
                return new AppOpenAd();
            }
            return new AdView(context);
        }
    }
}
