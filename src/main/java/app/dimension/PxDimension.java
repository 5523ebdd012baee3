/*
 * Holds a positive pixel count as an immutable value whose equality, hash code and text form all
 * come from that count alone.
 */
package app.dimension;

import app.parser.NumberParser;

public final class PxDimension extends NumberParser {
    public final int px;

    public PxDimension(int px) {
        this.px = px;
        // Zero or negative counts throw, so any instance that reaches a caller has px of at least
        // 1.
        if (px <= 0) throw new IllegalArgumentException("px must be > 0.");
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (this == other) return true;
        if (!(other instanceof PxDimension)) return false;
        PxDimension pxDimension = (PxDimension) other;
        if (this.px != pxDimension.px) z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        // Returning px keeps hashCode consistent with equals, so two instances holding 24 both
        // hash to 24.
        return this.px;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.px);
    }
}
