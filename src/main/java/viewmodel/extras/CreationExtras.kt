/*
 * Holds a key-value map of extras, and compares instances by that map's contents alone.
 */
package viewmodel.extras

public abstract class CreationExtras {
    /**
     * A [MutableMap] of the extras this object holds
     */
    internal val extras: MutableMap<Any, Any?> = mutableMapOf()

    /**
     * Because only the map is compared, two different subclasses holding equal entries are equal
     * and share a hash code.
     */
    final override fun equals(other: Any?): Boolean {
        return other is CreationExtras && extras == other.extras
    }

    final override fun hashCode(): Int {
        return extras.hashCode()
    }

    final override fun toString(): String {
        return "CreationExtras(extras=$extras)"
    }
}
