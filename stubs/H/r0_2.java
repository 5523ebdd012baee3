// Stand-in for Compose foundation's TextFieldKeyInput under the lowered name H.r0_2: the members
// the merged app.vod.MethodReferenceDispatcher kind 4 (its key handler) reads: a the field state
// (a(commands) applies edit commands), c the value, d editable, f the prepared-selection state, g
// the offset mapping, h the undo manager, i the dead-key combiner, j the key mapping, k the
// value-change callback. Compose runs its own text fields; none of these is made in this build.
package H;

import java.util.List;
import kotlin.jvm.functions.Function1;

public abstract class r0_2 {
    public FieldState a;
    public d1.z_2 c;
    public boolean d;
    public SelectionState f;
    public Object g;
    public UndoManager h;
    public DeadKeyCombiner i;
    public KeyMapping j;
    public Function1<Object, Object> k;

    public abstract void a(List<?> commands);

    /** The field's state: d() its text layout. */
    public abstract static class FieldState {
        public abstract Object d();
    }

    /** The prepared-selection state: a the preferred column. */
    public static final class SelectionState {
        public Float a;
    }

    /** The undo manager: f forces the next snapshot. */
    public static final class UndoManager {
        public boolean f;
    }

    /** The dead-key combiner: a the pending accent. */
    public static final class DeadKeyCombiner {
        public Integer a;
    }

    /** The key mapping: h the command for a key event, or null. */
    public abstract static class KeyMapping {
        public abstract Command h(android.view.KeyEvent event);
    }

    /** A key command: d whether it edits the text. */
    public abstract static class Command {
        public boolean d;
    }
}
