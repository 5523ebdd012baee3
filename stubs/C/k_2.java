// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridScope under the lowered name C.k_2: the
// real scope a lazy grid hands its content, itself a LazyGridScope delegating to the real one; q is
// items(count, key, span, contentType, itemContent).
package C;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class k_2 implements LazyGridScope {
    public final LazyGridScope real;

    public k_2(LazyGridScope real) {
        this.real = real;
    }

    public void q(int count, Function1 key, Function2 span, Function1 contentType, Function4 itemContent) {
        real.items(count, key, span == null ? null : (scope, index) -> Z.Forward.real(span.invoke(scope, index)),
                contentType != null ? contentType : index -> null, itemContent);
    }

    @Override public void item(Object key, Function1 span, Object contentType, Function3 content) { real.item(key, span, contentType, content); }
    @Override public void items(int count, Function1 key, Function2 span, Function1 contentType, Function4 itemContent) { real.items(count, key, span, contentType, itemContent); }
}
