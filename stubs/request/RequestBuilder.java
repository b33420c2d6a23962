/* Stand-in for the ads SDK's ad request builder: it only carries the kind the caller gives it. */
package request;

public class RequestBuilder {
    public final int kind;

    public RequestBuilder(int kind) {
        this.kind = kind;
    }
}
