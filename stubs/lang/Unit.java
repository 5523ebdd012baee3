package lang;

/** Stand-in for kotlin.Unit under the name lang.Unit: INSTANCE is Unit.INSTANCE (= kotlin.Unit.INSTANCE). */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
