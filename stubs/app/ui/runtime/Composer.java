// Stand-in for androidx.compose.runtime.ComposerImpl under the name app.ui.runtime.Composer: one
// link of the composer adapter chain (see runtime.Composer). Its fields compositionKey (compound
// key hash) and inserting are refreshed after every call.
package app.ui.runtime;

public abstract class Composer extends runtime.Builder {
    public long compositionKey;
    public boolean inserting;

    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    protected void refresh() {
        super.refresh();
        inserting = real.getInserting();
        compositionKey = real.getCompoundKeyHash() & 0xffffffffL;
    }

    public final void startGroup(int key) {
        startReplaceGroup(key);
    }

    public final void endGroup(boolean isNode) {
        endReplaceGroup(isNode);
    }

    /** The body runs when a parameter changed, when forced (bit 0) or when the composer can't skip. */
    public final boolean shouldExecute(int forced, boolean parametersChanged) {
        return parametersChanged || forced != 0 || !getSkipping();
    }

    public final CompositionLocalMap currentCompositionLocalMap() {
        return new CompositionLocalMap(getCurrentCompositionLocalMap());
    }
}
