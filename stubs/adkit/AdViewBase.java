/*
 * Stand-in for the ads SDK's banner view base. Nothing is fetched: a load answers on the main
 * thread, and the view then counts as holding an ad.
 */
package adkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdViewBase extends FrameLayout {
    public AdLoadRequest request;
    public boolean loaded;

    public AdViewBase(Context context) {
        super(context);
    }

    public AdViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdLoadRequest request) {
        this.request = request;
        new Handler(Looper.getMainLooper()).post(() -> loaded = true);
    }
}
