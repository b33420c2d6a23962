package ads.adapter;

/** A single string token (kind 6), read only from id 15. */
public final class TokenParcel {
    /**
     * Kind 6 of the shared creator, nested in ad requests as token10.
     */
    public static final ParcelCreator CREATOR = new ParcelCreator(6);

    public final String token;

    public TokenParcel(String token) {
        this.token = token;
    }
}
