/* Stand-in for the ads SDK's ad request, built from a RequestBuilder. */
package adkit;

import request.RequestBuilder;

public class AdLoadRequest {
    public final RequestBuilder builder;

    public AdLoadRequest(RequestBuilder builder) {
        this.builder = builder;
    }
}
