package ads.adapter;

/** Two ints and a string (kind 3), ids 1 to 3 in that order. */
public final class SizedTextParcel {
    public final int width;
    public final int height;
    public final String text;

    /**
     * The arguments follow ids 1 to 3: width, height, text.
     */
    public SizedTextParcel(int width, int height, String text) {
        this.width = width;
        this.height = height;
        this.text = text;
    }
}
