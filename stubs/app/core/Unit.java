package app.core;

/** Stand-in for kotlin.Unit under the name app.core.Unit: INSTANCE is Unit.INSTANCE (= f4.F_2.a). */
public final class Unit {
    public static final kotlin.Unit INSTANCE = f4.F_2.a;

    private Unit() {
    }
}
