// Stand-in for the compose-runtime facades R8 merged under the lowered name Z.r_2: Updater (F set,
// w set of the compound key hash, B reconcile), RecomposeScopeImplKt (I updateChangedFlags),
// SnapshotStateKt (z mutableStateOf, m collectAsState) and EffectsKt (f LaunchedEffect). States
// come back as the holders Z.Y_2; the holders the lowered code passes to a node setter
// (Modifier, measure policy, local map) are handed on as the real objects they hold.
package Z;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Objects;
import java.util.function.Supplier;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class r_2 {
    private r_2() {
    }

    /** Updater.set: applies setter to the node when the value is new or the node is being inserted. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void F(Composer composer, Object value, Function2 setter) {
        Object v = value instanceof Supplier ? ((Supplier<?>) value).get() : value;
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), v)) {
            composer.updateRememberedValue(v);
            composer.apply(v, setter);
        }
    }

    /** Updater.set for the compound key hash. */
    public static void w(Composer composer, int hash, Function2 setter) {
        F(composer, hash, setter);
    }

    /** Updater.reconcile: runs block on the node on every pass. */
    @SuppressWarnings("unchecked")
    public static void B(Composer composer, Function1 block) {
        composer.apply(Unit.INSTANCE, (node, unit) -> {
            block.invoke(node);
            return Unit.INSTANCE;
        });
    }

    public static int I(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static Y_2 z(Object value) {
        return new Y_2(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    public static Y_2 m(StateFlow<?> flow, Composer composer) {
        return new Y_2(SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 1));
    }

    @SuppressWarnings("unchecked")
    public static void f(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }
}
