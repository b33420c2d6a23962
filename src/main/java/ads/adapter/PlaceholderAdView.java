package ads.adapter;

/** Stands where an ad would be when none could be created; it holds no ad. */
public final class PlaceholderAdView {
    /**
     * Takes no arguments, so it can be built without a context or a request.
     */
    public PlaceholderAdView() {
    }
}
