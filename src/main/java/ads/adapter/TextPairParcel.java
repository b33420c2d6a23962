package ads.adapter;

/** Two strings read from a tagged record (kind 0), ids 1 and 2. */
public final class TextPairParcel {
    /**
     * Kind 0. AdRequestParcel nests this record at its id 19.
     */
    public static final ParcelCreator CREATOR = new ParcelCreator(0);

    public final String firstText;
    public final String secondText;

    public TextPairParcel(String firstText, String secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
