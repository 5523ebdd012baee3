// Stand-in for androidx.compose.ui.Modifier.Node under the lowered name n0.o_2: a real node; n0 is
// its coroutine scope. The fields are the node-chain state that R8-merged Compose code reads (the
// focus walk in app.vod.ActionReferenceDispatcher kind 24): d the node itself, f its kind set, g
// its children's kind set, h the next node, q_3 attached; o0 is shouldAutoInvalidate. Only that merged code, which does not run
// in this build (Compose runs its own), reads them.
package n0;

import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;

public abstract class o_2 extends Modifier.Node {
    public o_2 d = this;
    public int f;
    public int g;
    public o_2 h;
    public boolean q_3;

    public boolean o0() {
        return true;
    }

    @Override
    public boolean getShouldAutoInvalidate() {
        return o0();
    }

    public final CoroutineScope n0() {
        return getCoroutineScope();
    }
}
