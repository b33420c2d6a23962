/* Stand-in for the ads SDK's native ad load listener: told of a loaded ad or of an error. */
package callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.ads.ya;

public interface AdLoadListener {
    void onAdLoaded(ya ad);

    void onAdFailed(AdError error);
}
