package ads.adapter;

/** A string, an int, a nested ad request and another int (kind 4), ids 1 to 4. */
public final class TextIntParcel {
    public final String text;
    public final int number;
    public final AdRequestParcel request;
    public final int extraNumber;

    /**
     * The arguments follow ids 1 to 4; the request is kind 8, nested at id 3.
     */
    public TextIntParcel(String text, int number, AdRequestParcel request, int extraNumber) {
        this.text = text;
        this.number = number;
        this.request = request;
        this.extraNumber = extraNumber;
    }
}
