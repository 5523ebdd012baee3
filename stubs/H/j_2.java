// Stand-in for the lambda Compose foundation's TextFieldKeyInput applies a key command with, under
// the lowered name H.j_2 (kind 3 of the merged form). Only R8-merged library code makes it, and
// that code does not run in this build.
package H;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class j_2 implements Function1<Object, Object> {
    public j_2(Object command, r0_2 input, Ref.BooleanRef consumed, int kind) {
    }

    @Override
    public Object invoke(Object selection) {
        throw new UnsupportedOperationException("merged text-field key command");
    }
}
