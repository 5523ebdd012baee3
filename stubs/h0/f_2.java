// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the lowered name h0.f_2:
// holds a real composable lambda whose block is the lowered block behind an adapter that hands it
// the composer as the adapter Z.q_2. The real lambda opens and closes the restart group and
// re-runs the block when a state it read changes; this class forwards every call to it.
package h0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings("rawtypes")
public class f_2 implements Function2, Function3, Function4, kotlin.jvm.internal.FunctionBase {
    public final ComposableLambda real;
    /** The arity of the lowered block (composer and changed included). */
    public final int arity;

    public f_2(int key, Object block, boolean tracked) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, adapt(block)), block);
    }

    protected f_2(ComposableLambda real, Object block) {
        this.real = real;
        this.arity = arity(block);
    }

    /**
     * The arity of a block; a source-form composable lambda (a real ComposableLambda, which answers
     * to every FunctionN) has that of the lambda it holds.
     */
    private static int arity(Object block) {
        if (block instanceof ComposableLambda) {
            try {
                java.lang.reflect.Field inner = block.getClass().getDeclaredField("_block");
                inner.setAccessible(true);
                return arity(inner.get(block));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return block instanceof Function4 ? 4 : block instanceof Function3 ? 3 : 2;
    }

    /**
     * The block the real lambda calls: it implements exactly the one FunctionN of the lowered
     * block's arity (the real lambda casts its block to the arity it is called with). A source-form
     * composable lambda is called as it is: it takes the real composer and every arity.
     */
    public static Object adapt(Object block) {
        if (block instanceof ComposableLambda) {
            // The real lambda answers to Function2 first, so one of another arity is handed on
            // through a block of that arity alone (Kotlin checks the arity when it casts).
            Function3 three = (Function3) block;
            Function4 four = (Function4) block;
            int arity = arity(block);
            if (arity == 3) return (Function3<Object, Object, Object, Object>) three::invoke;
            if (arity == 4) return (Function4<Object, Object, Object, Object, Object>) four::invoke;
            return block;
        }
        if (block instanceof Function4) return new Block4((Function4) block);
        if (block instanceof Function3) return new Block3((Function3) block);
        return new Block2((Function2) block);
    }

    private static Composer composer(Object c) {
        return Z.q_2.wrap((Composer) c);
    }

    /** The receiver scope under the stand-in name lowered item content casts it to. */
    private static Object scope(Object scope) {
        if (scope instanceof androidx.compose.foundation.lazy.LazyItemScope && !(scope instanceof B.c_2)) {
            return new B.c_2((androidx.compose.foundation.lazy.LazyItemScope) scope);
        }
        if (scope instanceof androidx.compose.foundation.lazy.grid.LazyGridItemScope && !(scope instanceof C.n_2)) {
            return new C.n_2((androidx.compose.foundation.lazy.grid.LazyGridItemScope) scope);
        }
        return scope;
    }

    /** The block's arity, which Kotlin checks when the lambda is cast to a function type. */
    @Override public int getArity() {
        return arity;
    }

    @Override public Object invoke(Object c, Object changed) {
        return real.invoke(composer(c), (Integer) changed);
    }

    @Override public Object invoke(Object p1, Object c, Object changed) {
        return real.invoke(p1, composer(c), (Integer) changed);
    }

    @Override public Object invoke(Object p1, Object p2, Object c, Object changed) {
        return real.invoke(p1, p2, composer(c), (Integer) changed);
    }

    @Override public boolean equals(Object other) {
        return other instanceof f_2 && ((f_2) other).real == real;
    }

    @Override public int hashCode() {
        return real.hashCode();
    }

    private static final class Block2 implements Function2<Object, Object, Object> {
        final Function2 block;
        Block2(Function2 block) { this.block = block; }
        @Override public Object invoke(Object c, Object changed) { return block.invoke(composer(c), changed); }
        @Override public boolean equals(Object o) { return o instanceof Block2 && ((Block2) o).block == block; }
        @Override public int hashCode() { return System.identityHashCode(block); }
    }

    private static final class Block3 implements Function3<Object, Object, Object, Object> {
        final Function3 block;
        Block3(Function3 block) { this.block = block; }
        @Override public Object invoke(Object p1, Object c, Object changed) { return block.invoke(scope(p1), composer(c), changed); }
        @Override public boolean equals(Object o) { return o instanceof Block3 && ((Block3) o).block == block; }
        @Override public int hashCode() { return System.identityHashCode(block); }
    }

    private static final class Block4 implements Function4<Object, Object, Object, Object, Object> {
        final Function4 block;
        Block4(Function4 block) { this.block = block; }
        @Override public Object invoke(Object p1, Object p2, Object c, Object changed) { return block.invoke(scope(p1), p2, composer(c), changed); }
        @Override public boolean equals(Object o) { return o instanceof Block4 && ((Block4) o).block == block; }
        @Override public int hashCode() { return System.identityHashCode(block); }
    }
}
