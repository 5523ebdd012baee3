// Stand-in for okhttp3.RequestBody.Companion under the lowered name N4.b_2: c = create(text, type).
package N4;

public final class b_2 {
    private b_2() {
    }

    public static okhttp3.RequestBody c(String content, okhttp3.MediaType contentType) {
        return okhttp3.RequestBody.Companion.create(content, contentType);
    }
}
