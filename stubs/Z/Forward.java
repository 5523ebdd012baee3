// Helper of the Compose stand-ins (no name the lowered code uses): hands the real object of a
// stand-in holder on to the library, and binds library functions whose JVM names Java can't spell
// (value-class mangling such as Text--4IGK_g).
package Z;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.function.Supplier;

public final class Forward {
    private Forward() {
    }

    /** The real object a holder stands for; anything else as it is. */
    @SuppressWarnings("unchecked")
    public static <T> T real(Object value) {
        return (T) (value instanceof Supplier ? ((Supplier<?>) value).get() : value);
    }

    /**
     * Content for a slot the library calls with a receiver scope (RowScope.() -> Unit) from lowered
     * content that takes none: the scope is dropped and the composer handed in as the adapter.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlin.jvm.functions.Function3 scoped(Object content) {
        if (content == null || content instanceof h0.f_2 && ((h0.f_2) content).arity == 3) {
            return (kotlin.jvm.functions.Function3) content;
        }
        kotlin.jvm.functions.Function2 block = (kotlin.jvm.functions.Function2) content;
        return (scope, c, changed) -> block.invoke(q_2.wrap((androidx.compose.runtime.Composer) c), changed);
    }

    /** A content slot ((Composer, Int) -> Unit) the library calls: lowered content gets the adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlin.jvm.functions.Function2 slot(Object content) {
        if (content == null || content instanceof h0.f_2) return (kotlin.jvm.functions.Function2) content;
        kotlin.jvm.functions.Function2 block = (kotlin.jvm.functions.Function2) content;
        return (c, changed) -> block.invoke(q_2.wrap((androidx.compose.runtime.Composer) c), changed);
    }

    /** The public static function name of owner with the given return and parameter types. */
    public static MethodHandle bind(Class<?> owner, String name, Class<?> returns, Class<?>... params) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(returns, params));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    /** The public member function name of owner; the receiver comes first when it is invoked. */
    public static MethodHandle bindMember(Class<?> owner, String name, Class<?> returns, Class<?>... params) {
        try {
            return MethodHandles.publicLookup().findVirtual(owner, name, MethodType.methodType(returns, params));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    /** The public constructor of owner with the given parameter types (synthetic ones included). */
    public static MethodHandle bindConstructor(Class<?> owner, Class<?>... params) {
        try {
            return MethodHandles.publicLookup().findConstructor(owner, MethodType.methodType(void.class, params));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + ".<init>", e);
        }
    }

    /** Rethrows what a bound function threw, unchecked. */
    public static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) throw (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        throw new RuntimeException(t);
    }
}
