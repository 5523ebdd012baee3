// Stand-in for coil.size.Scale under the lowered name N2.g_2.
package N2;

public enum g_2 {
    FILL, FIT;

    public coil.size.Scale real() {
        return coil.size.Scale.values()[ordinal()];
    }
}
