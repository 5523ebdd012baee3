// Stand-in for the R8 lambda type H0.d_2: a () -> Rect? (Function0 returning a t0.f_2 or null),
// the bounds provider of Compose's bring-into-view calls (app.session).
package H0;

public interface d_2 extends kotlin.jvm.functions.Function0<Object> {
}
