/*
 * Wraps one int with value equality; hashCode returns that int, so equal instances always hash
 * alike.
 */
package app.textmenu;

public final class IntValue {

    public IntValue(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntValue)) {
            return false;
        }
        return this.value == ((IntValue) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    public final int value;
}
