/* Stand-in for the ads SDK's string helper: j joins two strings. */
package com.google.android.gms.internal.ads;

public final class UA {
    public static String j(String a, String b) {
        return a + b;
    }
}
