package ads.adapter;

/** Two ints, a long and a string (kind 10); the long is id 4 and the string id 3. */
public final class LongTextParcel {
    public final int firstNumber;
    public final int secondNumber;
    public final long longValue;
    public final String text;

    /**
     * The long (id 4) comes before the string (id 3), so the argument order is not the id order.
     */
    public LongTextParcel(int firstNumber, int secondNumber, long longValue, String text) {
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.longValue = longValue;
        this.text = text;
    }
}
