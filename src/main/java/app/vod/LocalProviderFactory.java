/*
 * Zero-argument factory whose result depends on kind. Some kinds build a new object on each call,
 * some return a shared static value, some return null, and some throw. A given instance takes the
 * same branch on every call, and kinds above 28 or below 0 take the default branch.
 */
package app.vod;

import S.Q_2;

import S.s0_2;

import Y0.H_2;

import Z.C_2;

import Z.b1_2;

import Z.r_2;

import java.util.LinkedHashMap;

import javax.xml.parsers.SAXParserFactory;

import kotlinx.serialization.json.JsonElementSerializer;

import kotlin.jvm.functions.Function0;
import t.K_2;

import t.i0_2;

import u0.P_2;

public final class LocalProviderFactory implements Function0 {
    public final int kind;

    public LocalProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return r_2.z(Boolean.FALSE);
            case 1:
                return r_2.z(null);
            case 2:
                return new N4.D_2();
            case 3:
                return null;
            case 4:
                return new P_2(u0.z_2.c(1308617531));
            case 5:
                b1_2 providableCompositionLocal = H.p_2.a;
                return null;
            case 6:
                return r_2.z(Boolean.FALSE);
            case 7:
                // A new SAXParserFactory is created on each call, so settings changed by one
                // caller do not reach another.
                return SAXParserFactory.newInstance();
            case 8:
                C_2 providableCompositionLocal2 = O.h_2.a;
                return null;
            case 9:
                // Kinds 9 and 17 throw IllegalStateException at once; the message names the
                // CompositionLocal that was expected.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 10:
                K4.e_2 instance = D4.I_2.a;
                return K4.d_2.f;
            case 11:
                C_2 providableCompositionLocal3 = Q_2.a;
                return null;
            case 12:
                return s0_2.b;
            case 13:
                return r_2.z(Boolean.TRUE);
            case 14:
                C_2 providableCompositionLocal4 = U1.a_2.a;
                return null;
            case 15:
                return H_2.d;
            case 16:
                // Kind 16 calls Z.s_2.b with a message and then throws D4.r_2, so it never returns
                // a value.
                Z.s_2.b("Unexpected call to default provider");
                throw new D4.r_2();
            case 17:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 18:
                b1_2 localSaveableStateRegistry = i0.b_2.a;
                return i0.a_2.d;
            case 19:
                // Each call wraps a fresh, empty LinkedHashMap, so results from separate calls
                // never share a map.
                return new k0.d_2(new LinkedHashMap());
            case 20:
                b1_2 providableCompositionLocal6 = k0.h_2.a;
                return null;
            case 21:
                // Kinds 21 to 25 each return a different JsonElementSerializer method result, b
                // through f in order.
                return JsonElementSerializer.b();
            case 22:
                return JsonElementSerializer.c();
            case 23:
                return JsonElementSerializer.d();
            case 24:
                return JsonElementSerializer.e();
            case 25:
                return JsonElementSerializer.f();
            case 26:
                b1_2 providableCompositionLocal7 = m0.e_2.a;
                return null;
            case 27:
                b1_2 providableCompositionLocal8 = m0.g_2.a;
                return null;
            case 28:
                l0.u_2 state = new l0.u_2(new Y0.A_2(20));
                // e() is called on the new object before it is returned, so callers receive it
                // only after that call.
                state.e();
                return state;
            default:
                C_2 providableCompositionLocal9 = i0_2.a;
                return K_2.a;
        }
    }
}
