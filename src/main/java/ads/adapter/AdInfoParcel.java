package ads.adapter;

import android.os.Bundle;

/**
 * Ad info (kind 11): a string, a long, an embedded error, an extras bundle and four more strings,
 * ids 1 to 8 in that order.
 */
public final class AdInfoParcel {
    public final String text1;
    public final long long2;
    /**
     * Embedded error record of kind 2, the same type AdErrorParcel reads.
     */
    public final AdErrorParcel error;
    public final Bundle extras;
    public final String text5;
    public final String text6;
    public final String text7;
    public final String text8;

    /**
     * Arguments follow ids 1 to 8, so their order is the record's field order.
     */
    public AdInfoParcel(String text1, long long2, AdErrorParcel error, Bundle extras, String text5, String text6, String text7, String text8) {
        this.text1 = text1;
        this.long2 = long2;
        this.error = error;
        this.extras = extras;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
    }
}
