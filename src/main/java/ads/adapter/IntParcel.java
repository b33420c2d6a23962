package ads.adapter;

/** A single int read from id 2 of a tagged record (kind 1). */
public final class IntParcel {
    public final int value;

    /**
     * Holds only the int, which comes from id 2.
     */
    public IntParcel(int value) {
        this.value = value;
    }
}
