// Stand-in for androidx.compose.runtime.ComposerImpl under the name runtime.Builder: one link of the
// composer adapter chain (see runtime.Composer). Its fields key (compound key hash) and inserting
// are refreshed after every call.
package runtime;

public abstract class Builder extends Composer {
    public long key;
    public boolean inserting;

    protected Builder(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    protected void refresh() {
        super.refresh();
        inserting = real.getInserting();
        key = real.getCompoundKeyHash() & 0xffffffffL;
    }

    public final boolean canSkip() {
        return getSkipping();
    }

    public final LocalMap locals() {
        return new LocalMap(getCurrentCompositionLocalMap());
    }

    public final void startBlock() {
        startNode();
    }

    public final void apply(kotlin.jvm.functions.Function0<?> factory) {
        createNode(factory);
    }

    public final void endNode(boolean isNode) {
        endReplaceGroup(isNode);
    }
}
