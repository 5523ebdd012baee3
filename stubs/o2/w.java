// Stand-in for androidx.work.Logger under the lowered name o2.w: d() is Logger.get(), a(tag, message)
// Logger.debug(tag, message).
package o2;

public final class w {
    private final androidx.work.Logger real;

    private w(androidx.work.Logger real) {
        this.real = real;
    }

    public static w d() {
        return new w(androidx.work.Logger.get());
    }

    public void a(String tag, String message) {
        real.debug(tag, message);
    }
}
