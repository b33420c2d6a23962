package ads.adapter;

/** Receives the outcome of an ad load: loaded, or failed with an error record. */
public abstract class AdListenerBase {
    /**
     * The error arrives as the record; toError gives the SDK form.
     */
    public abstract void onAdFailed(AdErrorParcel error);

    public abstract void onAdLoaded();
}
