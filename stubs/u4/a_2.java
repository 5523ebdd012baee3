package u4;

/**
 * Stand-in for the R8-merged holder u4.a_2: M = kotlin.math.roundToInt; p = hilt-navigation-compose's
 * createHiltViewModelFactory; G = the app's channel id normalizer (app.util.normalizeChannelId);
 * b = the cached play-arrow icon; Q = the app's set toggle (a state holding a set gains or loses an
 * element); I = okhttp3.CacheControl.parse(headers) (the lazy cache control of a response,
 * app.network.ResponseBodySupplier). Its other members (OkHttp, app helpers) belong with those
 * stand-ins.
 */
public final class a_2 {
    public static A0.h_2 b;

    private a_2() {
    }

    public static androidx.lifecycle.ViewModelProvider.Factory p(androidx.lifecycle.ViewModelStoreOwner owner,
                                                                  androidx.compose.runtime.Composer composer) {
        return androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }

    public static String G(String id) {
        return app.util.EpgIdsKt.normalizeChannelId(id);
    }

    public static okhttp3.CacheControl I(app.network.ApiResponse.Headers headers) {
        return okhttp3.CacheControl.parse(headers.real);
    }

    public static int M(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    @SuppressWarnings("unchecked")
    public static void Q(androidx.compose.runtime.MutableState<Object> state, Object element, boolean on) {
        java.util.Set<Object> set = (java.util.Set<Object>) state.getValue();
        state.setValue(on ? kotlin.collections.SetsKt.plus(set, element) : kotlin.collections.SetsKt.minus(set, element));
    }
}
