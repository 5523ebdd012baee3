// Stand-in for androidx.compose.runtime.Composer.Companion under the lowered name Z.l_2: a is the
// real Composer.Empty sentinel that rememberedValue returns for an empty slot.
package Z;

public final class l_2 {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();

    private l_2() {
    }
}
