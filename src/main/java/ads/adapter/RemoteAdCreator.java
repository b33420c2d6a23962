package ads.adapter;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.eb;

/**
 * Creator on the far side of a remote call, supplied by the library's caller. The context comes
 * wrapped, since it cannot cross the call itself; the last int is the client version.
 */
public interface RemoteAdCreator {
    /**
     * Banner ad. The context comes in an ObjectWrapper because a plain Context cannot cross the
     * call.
     */
    Object createBannerAd(ObjectWrapper context, AdSizeParcel adSize, String adUnitId, eb adRequest, int version) throws RemoteException;

    /**
     * Same arguments as for a banner; only the kind of ad differs.
     */
    Object createAppOpenAd(ObjectWrapper context, AdSizeParcel adSize, String adUnitId, eb adRequest, int version) throws RemoteException;
}
