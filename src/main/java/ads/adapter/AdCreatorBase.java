package ads.adapter;

import android.os.RemoteException;

/**
 * One kind of ad, built in one of three ways: a placeholder with no ad, through a remote creator
 * handed in by the caller, or by the local creator of the ad SDK factory.
 */
public abstract class AdCreatorBase {
    /**
     * Used when no ad can be made; the result holds no ad.
     */
    public abstract Object createPlaceholder();

    /**
     * A failed call across processes surfaces as RemoteException.
     */
    public abstract Object createRemote(RemoteAdCreator remote) throws RemoteException;

    public abstract Object createLocal();
}
