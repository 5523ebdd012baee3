package app.lang;

/** Stand-in for kotlin.Unit under the name app.lang.UnitValue: INSTANCE is Unit.INSTANCE (= f4.F_2.a). */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = f4.F_2.a;

    private UnitValue() {
    }
}
