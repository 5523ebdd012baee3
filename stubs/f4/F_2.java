package f4;

/** Stand-in for kotlin.Unit under the lowered name f4.F_2: {@code a} is Unit.INSTANCE. */
public class F_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
