package u4;

/**
 * Stand-in for the R8-merged holder u4.a_2, Kotlin members only: M = kotlin.math.roundToInt. Its
 * other members (Compose, Hilt, OkHttp, app helpers) belong with those stand-ins.
 */
public final class a_2 {
    private a_2() {
    }

    public static int M(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
