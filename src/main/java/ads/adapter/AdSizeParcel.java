/*
 * Holds one decoded ad size in public final fields set once by an unchecking constructor, so text2
 * and sizes may be null. The test builds a 320x50 size as text2 "320x50", int3 50, int4 320, sizes
 * null, all flags false.
 */
package ads.adapter;

/**
 * An ad size (kind 9) with fields at ids 2 to 16, named after type and id. Id 8 holds
 * further sizes, read with this same creator.
 */
public final class AdSizeParcel {
    public static final ParcelCreator CREATOR = new ParcelCreator(9);

    public final String text2;
    public final int int3;
    public final int int4;
    public final boolean flag5;
    public final int int6;
    public final int int7;
    /**
     * Same type as the outer record, so sizes nest; the array is kept as passed, not copied.
     */
    public final AdSizeParcel[] sizes;
    public final boolean flag9;
    public final boolean flag10;
    public final boolean flag11;
    public final boolean flag12;
    public final boolean flag13;
    public final boolean flag14;
    public final boolean flag15;
    public final boolean flag16;

    /**
     * The last eight arguments are all booleans, so only position keeps them apart.
     */
    public AdSizeParcel(String text2, int int3, int int4, boolean flag5, int int6, int int7, AdSizeParcel[] sizes, boolean flag9, boolean flag10, boolean flag11, boolean flag12, boolean flag13, boolean flag14, boolean flag15, boolean flag16) {
        this.text2 = text2;
        this.int3 = int3;
        this.int4 = int4;
        this.flag5 = flag5;
        this.int6 = int6;
        this.int7 = int7;
        this.sizes = sizes;
        this.flag9 = flag9;
        this.flag10 = flag10;
        this.flag11 = flag11;
        this.flag12 = flag12;
        this.flag13 = flag13;
        this.flag14 = flag14;
        this.flag15 = flag15;
        this.flag16 = flag16;
    }
}
