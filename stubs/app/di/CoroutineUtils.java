package app.di;

/**
 * Stand-in for the R8-merged holder app.di.CoroutineUtils, Kotlin members only (kotlin.ResultKt):
 * throwOnFailure and checkResult both rethrow a failed result. Compose members: primaryButton and
 * buildActionItem are the filled button (u3.a_2.c), secondaryButton and buildToggle the outlined one
 * (u3.a_2.d), buildRow LazyRow, viewModel the composable viewModel(). Compose ui: roundOffset is
 * Offset.round (a packed float pair to a packed int pair).
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void primaryButton(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled,
                                     Object colors, Object content, androidx.compose.runtime.Composer composer,
                                     int changed, int defaults) {
        u3.a_2.c(onClick, modifier, enabled, colors, content, composer, changed, defaults);
    }

    public static void buildActionItem(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled,
                                       Object colors, Object content, androidx.compose.runtime.Composer composer,
                                       int changed, int defaults) {
        u3.a_2.c(onClick, modifier, enabled, colors, content, composer, changed, defaults);
    }

    public static void secondaryButton(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled,
                                       Object colors, Object content, androidx.compose.runtime.Composer composer,
                                       int changed, int defaults) {
        u3.a_2.d(onClick, modifier, enabled, colors, content, composer, changed, defaults);
    }

    public static void buildToggle(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled,
                                   Object colors, Object content, androidx.compose.runtime.Composer composer,
                                   int changed, int defaults) {
        u3.a_2.d(onClick, modifier, enabled, colors, content, composer, changed, defaults);
    }

    /** LazyRow with the lowered arguments; the overscroll effect newer Compose takes is dropped. */
    public static void buildRow(Object modifier, Object state, Object contentPadding, boolean reverseLayout,
                                Object arrangement, Object alignment, Object flingBehavior, boolean userScrollEnabled,
                                Object overscrollEffect, kotlin.jvm.functions.Function1 content,
                                androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(Z.Forward.real(modifier), Z.Forward.real(state),
                Z.Forward.real(contentPadding), reverseLayout, Z.Forward.real(arrangement), Z.Forward.real(alignment),
                Z.Forward.real(flingBehavior), userScrollEnabled, u3.a_2.listContent(content), composer, changed & 1,
                defaults & 0xff);
    }

    public static androidx.lifecycle.ViewModel viewModel(Class<? extends androidx.lifecycle.ViewModel> modelClass,
                                                         androidx.lifecycle.ViewModelStoreOwner owner,
                                                         androidx.lifecycle.ViewModelProvider.Factory factory,
                                                         androidx.lifecycle.viewmodel.CreationExtras extras,
                                                         androidx.compose.runtime.Composer composer) {
        // The key argument of the library's viewModel() is always passed as null here, so no
        // caller can choose one. Each call gets the ViewModel stored under the library's default
        // key for modelClass, and two calls with the same class and owner share one instance.
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, owner, null, factory, extras,
                composer, 0, 0);
    }

    public static long roundOffset(long offset) {
        long x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        long y = Math.round(Float.intBitsToFloat((int) offset));
        return (x << 32) | (y & 0xFFFFFFFFL);
    }
}
