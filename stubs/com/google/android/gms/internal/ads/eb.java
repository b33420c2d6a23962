/* Stand-in for the ads SDK's ad request, handed unchanged to the ad creators. */
package com.google.android.gms.internal.ads;

public class eb {
    public eb() {
    }
}
