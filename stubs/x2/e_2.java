package x2;

/**
 * Stand-in for the R8-merged holder x2.e_2, Room members only: E(cursor, name) =
 * androidx.room.util.CursorUtil.getColumnIndexOrThrow; navigation: K(builder) = navOptions(builder). Its
 * other members (Compose helpers) belong to other libraries merged into the same class.
 */
public final class e_2 {
    private e_2() {
    }

    public static int E(android.database.Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static androidx.navigation.NavOptions K(
            kotlin.jvm.functions.Function1<? super androidx.navigation.NavOptionsBuilder, kotlin.Unit> builder) {
        return androidx.navigation.NavOptionsBuilderKt.navOptions(builder);
    }
}
