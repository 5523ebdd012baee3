// Stand-in for an R8-merged holder under the lowered name C3.T whose field d holds a Context (the
// image loader factory's owner).
package C3;

public final class T {
    public final Object d;

    public T(Object d) {
        this.d = d;
    }
}
