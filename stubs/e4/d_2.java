// Stand-in for dagger.internal.Provider under the lowered name e4.d_2: the provider type the
// worker factory's map holds (a SingleCheck around a switching provider).
package e4;

public interface d_2<T> extends dagger.internal.Provider<T> {
}
