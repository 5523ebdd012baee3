// Stand-in for androidx.compose.foundation.lazy.LazyListScope under the lowered name B.j_2: the real
// scope a lazy list hands its content (u3.a_2.f/g show it under this name), itself a LazyListScope
// delegating to the real one; q is items(count, key, contentType, itemContent).
package B;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class j_2 implements LazyListScope {
    public final LazyListScope real;

    public j_2(LazyListScope real) {
        this.real = real;
    }

    /** items; a null contentType (the lowered default) is the library's default, no type. */
    public void q(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        real.items(count, key, contentType != null ? contentType : index -> null, itemContent);
    }

    @Override public void item(Object key, Object contentType, Function3 content) { real.item(key, contentType, content); }
    @Override public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) { real.items(count, key, contentType, itemContent); }
    @Override public void stickyHeader(Object key, Object contentType, Function3 content) { real.stickyHeader(key, contentType, content); }
}
