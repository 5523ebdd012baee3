/*
 * Handler keyed by u_2.d. Its method n takes a context and a throwable but reads neither, and only
 * calls getClass on the stored loader.
 */
package app.imageloading;

import B2.j_2;

import D4.u_2;
import D4.v_2;
import kotlin.coroutines.CoroutineContext;

public final class LoaderExceptionHandler extends j4.a_2 implements v_2 {
    public final j_2 loader;

    public LoaderExceptionHandler(j_2 owner) {
        super(u_2.d);
        this.loader = owner;
    }

    @Override // D4.v_2
    public final void n(CoroutineContext context, Throwable th) {
        this.loader.getClass();
    }
}
