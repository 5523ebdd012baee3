package u3;

/**
 * Stand-in for the R8-merged holder u3.a_2, Kotlin members (kotlin.ResultKt): N = throwOnFailure,
 * q = createFailure; Compose members: c and d are the app's two button looks, a filled material3
 * Button and an OutlinedButton, taking the lowered (onClick, modifier, enabled, colors, content);
 * f and g are LazyColumn and LazyRow, their content given the list scope as B.j_2; P is
 * Modifier.focusGroup; R is viewModel(modelClass, owner, key, factory, extras); a is the app's screen
 * header (app.ui.TvScreenHeader: title, back, search, settings, the screen's actions).
 * The holder is also androidx.work.WorkerFactory (EpgWorkerFactory extends it and overrides
 * r = createWorker).
 */
public abstract class a_2 extends androidx.work.WorkerFactory {
    protected a_2() {
    }

    @Override
    public androidx.work.ListenableWorker createWorker(android.content.Context context, String workerClassName,
                                                      androidx.work.WorkerParameters workerParameters) {
        return r(context, workerClassName, workerParameters);
    }

    /** createWorker: null for a worker class this factory does not make. */
    public androidx.work.ListenableWorker r(android.content.Context context, String workerClassName,
                                           androidx.work.WorkerParameters workerParameters) {
        return null;
    }

    public static void N(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object q(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void a(String title, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onOpenSearch,
                         kotlin.jvm.functions.Function0 onOpenSettings, Object actions,
                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.ui.TvComponentsKt.TvScreenHeader(title, onBack, onOpenSearch, onOpenSettings, Z.Forward.scoped(actions),
                composer, changed & 1, defaults & 0x10);
    }

    public static void c(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object colors,
                         Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.Button(onClick, Z.Forward.real(modifier), enabled, null,
                Z.Forward.real(colors), null, null, null, null, Z.Forward.scoped(content), composer, changed & 1,
                buttonDefaults(defaults));
    }

    public static void d(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object colors,
                         Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.OutlinedButton(onClick, Z.Forward.real(modifier), enabled, null,
                Z.Forward.real(colors), null, null, null, null, Z.Forward.scoped(content), composer, changed & 1,
                buttonDefaults(defaults));
    }

    /** The lowered mask (1 modifier, 2 enabled, 3 colors) on Button's parameters, the others defaulted. */
    static int buttonDefaults(int defaults) {
        return (defaults & 0b110) | (defaults & 0b1000) << 1 | 0b111101000;
    }

    public static void f(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object arrangement,
                         Object alignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
                         kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer,
                         int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(Z.Forward.real(modifier), Z.Forward.real(state),
                Z.Forward.real(contentPadding), reverseLayout, Z.Forward.real(arrangement), Z.Forward.real(alignment),
                Z.Forward.real(flingBehavior), userScrollEnabled, listContent(content), composer, changed & 1,
                defaults & 0xff);
    }

    public static void g(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object arrangement,
                         Object alignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
                         kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer,
                         int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(Z.Forward.real(modifier), Z.Forward.real(state),
                Z.Forward.real(contentPadding), reverseLayout, Z.Forward.real(arrangement), Z.Forward.real(alignment),
                Z.Forward.real(flingBehavior), userScrollEnabled, listContent(content), composer, changed & 1,
                defaults & 0xff);
    }

    /** viewModel(modelClass, owner, key = null, factory, extras). */
    public static androidx.lifecycle.ViewModel R(Class<? extends androidx.lifecycle.ViewModel> modelClass,
                                                 androidx.lifecycle.ViewModelStoreOwner owner,
                                                 androidx.lifecycle.ViewModelProvider.Factory factory,
                                                 androidx.lifecycle.viewmodel.CreationExtras extras,
                                                 androidx.compose.runtime.Composer composer) {
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function1 listContent(kotlin.jvm.functions.Function1 content) {
        return scope -> content.invoke(new B.j_2((androidx.compose.foundation.lazy.LazyListScope) scope));
    }

    public static n0.p_2 P(n0.Modifier m) {
        return new n0.p_2(androidx.compose.foundation.FocusableKt.focusGroup(m.real));
    }
}
