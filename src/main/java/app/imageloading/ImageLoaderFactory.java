/*
 * Supplies one of two objects on invoke, chosen by kind. Kind 0 builds K2.a_2 from the Context in
 * holder.d and returns its a() result. Any other kind returns a disk cache kept in the static
 * Q2.j_2.b, built lazily, so concurrent callers share one instance and later calls skip the build.
 */
package app.imageloading;

import kotlin.jvm.functions.Function0;
import C3.T;

import D4.I_2;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.X_2;

import b5.A_2;
import b5.o_2;

import java.io.File;

public final class ImageLoaderFactory implements Function0 {
    public final int kind;
    public final T holder;

    public ImageLoaderFactory(T holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.kind) {
            case 0:
                return new K2.a_2((Context) this.holder.d).a();
            default:
                Context context = (Context) this.holder.d;
                Q2.j_2 cacheHolder = Q2.j_2.a;
                // The disk cache is created once and shared; creation is guarded by the holder's lock.
                synchronized (cacheHolder) {
                    if (Q2.j_2.b == null) {
                        app.diskcache.CacheBuilder cacheBuilder = new app.diskcache.CacheBuilder();
                        cacheBuilder.fileSystem = o_2.a;
                        // The ratio is 0.02, with bounds of 10485760 bytes (10 MiB) and 262144000
                        // bytes (250 MiB).
                        cacheBuilder.maxSizeRatio = 0.02d;
                        cacheBuilder.minimumSize = 10485760L;
                        cacheBuilder.maximumSize = 262144000L;
                        K4.e_2 dispatchers = I_2.a;
                        cacheBuilder.dispatcher = K4.d_2.f;
                        Bitmap.Config[] configArr = Q2.e_2.a;
                        File cacheDir = context.getCacheDir();
                        if (cacheDir != null) {
                            cacheDir.mkdirs();
                            File imageCacheDir = q4.b_2.T(cacheDir);
                            String str = A_2.e;
                            cacheBuilder.directory = X_2.p(imageCacheDir);
                            Q2.j_2.b = cacheBuilder.build();
                        } else {
                            // Nothing is stored on this path, so the next call tries the build
                            // again.
                            throw new IllegalStateException("cacheDir == null");
                        }
                    }
                    obj = Q2.j_2.b;
                }
                return obj;
        }
    }
}
