// The default members of kotlin.coroutines.CoroutineContext.Element (its DefaultImpls, which Kotlin
// code can't name), for AppHelpers.plusContext / getContextElement / withoutKey.
package app.ui.util;

import kotlin.coroutines.CoroutineContext;

final class ContextElementDefaults {
    private ContextElementDefaults() {
    }

    static CoroutineContext plus(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    static <E extends CoroutineContext.Element> E get(CoroutineContext.Element element, CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }
}
