package app.lang;

/** Stand-in for kotlin.Unit under the name app.lang.UnitValue: INSTANCE is Unit.INSTANCE (= kotlin.Unit.INSTANCE). */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
