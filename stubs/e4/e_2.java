// Stand-in for dagger.internal.SingleCheck under the lowered name e4.e_2, whose fields the
// generated component sets itself: a = the provider, b = the instance, c = the not-yet-made marker.
// The first get() asks the provider once and keeps what it gave.
package e4;

public final class e_2 implements d_2<Object> {
    public static final Object c = new Object();

    public d_2<?> a;
    public volatile Object b = c;

    @Override
    public Object get() {
        Object instance = b;
        if (instance == c) {
            d_2<?> provider = a;
            if (provider == null) {
                instance = b;
            } else {
                instance = provider.get();
                b = instance;
                a = null;
            }
        }
        return instance;
    }
}
