package ads.adapter;

/** A single count at id 2; the creator's default kind, used for any kind outside 0 to 11. */
public final class CountParcel {
    /**
     * Id 2. Every kind outside 0 to 11 produces this record.
     */
    public final int count;

    public CountParcel(int count) {
        this.count = count;
    }
}
