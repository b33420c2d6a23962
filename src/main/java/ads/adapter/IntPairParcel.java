package ads.adapter;

/** Two ints (kind 5), ids 1 and 2. */
public final class IntPairParcel {
    public final int first;
    public final int second;

    /**
     * first is id 1 and second is id 2.
     */
    public IntPairParcel(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
