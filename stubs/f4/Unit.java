package f4;

/** Stand-in for kotlin.Unit under the name f4.Unit (f4.F_2's {@code a} and kotlin.Unit's INSTANCE). */
public final class Unit extends F_2 {
    public static final kotlin.Unit INSTANCE = a;
}
