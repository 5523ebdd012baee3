// Stand-in for Compose UI's inline-class helper under the lowered name K0.a_2: b throws an
// IllegalStateException with the message.
package K0;

public final class a_2 {
    private a_2() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
