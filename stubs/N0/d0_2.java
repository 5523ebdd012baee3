// Stand-in for the packing of four pixel extents into one long (left, top, right, bottom, 16 bits
// each) under the lowered name N0.d0_2 (c), as a node reports its touch bounds expansion.
package N0;

public final class d0_2 {
    private d0_2() {
    }

    public static long c(int left, int top, int right, int bottom) {
        return ((long) (left & 0xFFFF) << 48) | ((long) (top & 0xFFFF) << 32) | ((long) (right & 0xFFFF) << 16)
                | (bottom & 0xFFFF);
    }
}
