// Stand-in for coil's singleton disk cache holder (coil.util.SingletonDiskCache) under the lowered name
// Q2.j_2: a is the lock, b the one shared disk cache.
package Q2;

public final class j_2 {
    public static final j_2 a = new j_2();
    public static app.diskcache.CacheHandle b;

    private j_2() {
    }
}
