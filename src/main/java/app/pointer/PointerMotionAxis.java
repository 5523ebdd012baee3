/*
 * Wraps an int axis value with value-based equality: two instances are equal only when their ints
 * match, and hashCode is that int.
 */
package app.pointer;

public final class PointerMotionAxis {
    public final int value;

    public PointerMotionAxis(int value) {
        this.value = value;
    }

    /**
     * Compares raw ints so callers can test two axis values without creating wrapper objects.
     */
    public static final boolean areEqual(int first, int second) {
        return first == second;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof PointerMotionAxis && this.value == ((PointerMotionAxis) object).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "IndirectPointerEventPrimaryDirectionalMotionAxis(value=" + this.value + ")";
    }
}
