// Stand-in for the Compose foundation text helpers R8 merged under the lowered name H.a0_2: j(key,
// event) is a key check, m(offset, text) the next character boundary, q() the character breaker.
// Only merged app.vod code calls them; Compose runs its own text fields.
package H;

public final class a0_2 {
    private a0_2() {
    }

    public static boolean j(int keyCode, android.view.KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }

    public static int m(int offset, String text) {
        throw new UnsupportedOperationException("merged text-field boundary");
    }

    public static Breaker q() {
        return null;
    }

    public abstract static class Breaker {
        public abstract int b(String text, int offset);
    }
}
