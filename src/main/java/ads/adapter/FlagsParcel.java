/*
 * Immutable holder of three flags, set once by the constructor in id order 2, 3 and 4.
 */
package ads.adapter;

/** Three flags (kind 7), ids 2 to 4. */
public final class FlagsParcel {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    public FlagsParcel(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }
}
