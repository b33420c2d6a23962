package ads.adapter;

import android.os.IBinder;

import com.google.android.gms.ads.AdError;

/**
 * An ad error as read from a tagged record (kind 2): code, message and domain, an optional cause
 * that is itself an error, and an optional binder.
 */
public final class AdErrorParcel {
    /**
     * Kind 2 makes the shared ParcelCreator build this record type.
     */
    public static final ParcelCreator CREATOR = new ParcelCreator(2);

    public final int code;
    public final String message;
    public final String domain;
    /**
     * The cause has this same type, so errors may nest to any depth.
     */
    public final AdErrorParcel cause;
    public final IBinder binder;

    public AdErrorParcel(int code, String message, String domain, AdErrorParcel cause, IBinder binder) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.binder = binder;
    }

    /** The SDK error handed to listeners; cause and binder are not carried over. */
    public AdError toError() {
        return new AdError(this.code, this.message, this.domain);
    }
}
