// Stand-in for the static holder R8 merged under the lowered name android.support.v4.media.session
// .b_2 (string outlines, okhttp MediaType, icon caches, app composables). Only the Compose members are
// here: a_3 and b cache icons the lowered code builds on first use; I is listOf(element); z parses a
// media type (okhttp MediaType.get); J parses one or gives null (okhttp MediaType.parse).
package android.support.v4.media.session;

public final class b_2 {
    public static A0.h_2 a_3;
    public static A0.h_2 b;

    private b_2() {
    }

    public static java.util.List<Object> I(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static okhttp3.MediaType z(String type) {
        return okhttp3.MediaType.get(type);
    }

    public static okhttp3.MediaType J(String type) {
        return okhttp3.MediaType.parse(type);
    }

    public static void b(String word, Object modifier) {
        throw new UnsupportedOperationException("word tile");
    }
}
