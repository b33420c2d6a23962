/*
 * Holds one decoded ad request in public final fields that the constructor sets once, in the id
 * order of its 26 parameters; nothing here reads or writes a parcel. TextIntParcel embeds one at
 * its id 3.
 */
package ads.adapter;

import android.location.Location;
import android.os.Bundle;
import java.util.List;

/**
 * An ad request (kind 8) with fields at ids 1 to 26. Each field is named after its type and
 * id, and the constructor takes them in id order; the token and text pair are nested records.
 */
public final class AdRequestParcel {
    /**
     * Each record type keeps its own ParcelCreator with its kind number: 8 here, 9 for
     * AdSizeParcel, 6 for TokenParcel.
     */
    public static final ParcelCreator CREATOR = new ParcelCreator(8);

    public final int int1;
    public final long long2;
    public final Bundle bundle3;
    public final int int4;
    public final List<String> list5;
    public final boolean flag6;
    public final int int7;
    public final boolean flag8;
    public final String text9;
    public final TokenParcel token10;
    public final Location location11;
    public final String text12;
    public final Bundle bundle13;
    public final Bundle bundle14;
    public final List<String> list15;
    public final String text16;
    public final String text17;
    public final boolean flag18;
    public final TextPairParcel textPair19;
    public final int int20;
    public final String text21;
    public final List<String> list22;
    public final int int23;
    public final String text24;
    public final int int25;
    public final long long26;

    /**
     * Parameters come in id order, and neighbours such as int20, int23 and int25 or the many
     * strings share a type, so a swapped argument compiles and silently lands in the wrong field.
     * Lists, bundles and nested records are stored as passed, not copied, and none is checked for
     * null.
     */
    public AdRequestParcel(int int1, long long2, Bundle bundle3, int int4, List<String> list5, boolean flag6, int int7, boolean flag8, String text9, TokenParcel token10, Location location11, String text12, Bundle bundle13, Bundle bundle14, List<String> list15, String text16, String text17, boolean flag18, TextPairParcel textPair19, int int20, String text21, List<String> list22, int int23, String text24, int int25, long long26) {
        this.int1 = int1;
        this.long2 = long2;
        this.bundle3 = bundle3;
        this.int4 = int4;
        this.list5 = list5;
        this.flag6 = flag6;
        this.int7 = int7;
        this.flag8 = flag8;
        this.text9 = text9;
        this.token10 = token10;
        this.location11 = location11;
        this.text12 = text12;
        this.bundle13 = bundle13;
        this.bundle14 = bundle14;
        this.list15 = list15;
        this.text16 = text16;
        this.text17 = text17;
        this.flag18 = flag18;
        this.textPair19 = textPair19;
        this.int20 = int20;
        this.text21 = text21;
        this.list22 = list22;
        this.int23 = int23;
        this.text24 = text24;
        this.int25 = int25;
        this.long26 = long26;
    }
}
