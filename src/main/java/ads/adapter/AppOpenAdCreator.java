/*
 * Gives AdCreatorBase three ways to obtain an app-open ad: a placeholder view after logging the
 * "app_open" tag through AdSdkFactory, a remote call that takes the context wrapped in an
 * ObjectWrapper, or a local build through the factory's creator. The remote and local paths use
 * the same size, ad unit id and request fixed at construction.
 */
package ads.adapter;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

import com.google.android.gms.internal.ads.eb;

public final class AppOpenAdCreator extends AdCreatorBase {
    public final AdSizeParcel adSize;
    public final String adUnitId;
    public final eb adRequest;
    public final AdSdkFactory factory;
    public final Context context;

    public AppOpenAdCreator(AdSdkFactory factory, Context context, AdSizeParcel adSize, String adUnitId, eb adRequest) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.factory = factory;
    }

    @Override
    public final Object createPlaceholder() {
        AdSdkFactory.logCreation(this.context, "app_open");
        return new PlaceholderAdView();
    }

    @Override
    public final Object createRemote(RemoteAdCreator remote) throws RemoteException {
        ObjectWrapper wrapper = new ObjectWrapper(this.context);
        // Any RemoteException from this call propagates to the caller; nothing here catches it,
        // and the constant 252130000 is the same one the banner creator passes.
        return remote.createAppOpenAd(wrapper, this.adSize, this.adUnitId, this.adRequest, 252130000);
    }

    @Override
    public final Object createLocal() {
        // The trailing 4 is the only difference from BannerAdCreator's local call, which passes 1
        // with otherwise the same arguments.
        return this.factory.creator.create(this.context, this.adSize, this.adUnitId, this.adRequest, 4);
    }
}
