// Stand-in for okhttp3.Request under the lowered name N4.F_2: a holder of the real request.
package N4;

public final class F_2 {
    public final okhttp3.Request real;

    public F_2(okhttp3.Request real) {
        this.real = real;
    }
}
