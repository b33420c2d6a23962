/* Stand-in for the ads SDK's native ad: an ad object handed to load listeners, nothing more. */
package com.google.android.gms.internal.ads;

public class ya {
    public ya() {
    }
}
