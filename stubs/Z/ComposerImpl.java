// Stand-in for androidx.compose.runtime.ComposerImpl under the lowered name Z.ComposerImpl (and,
// through its subclass, Z.q_2): one link of the composer adapter chain (see runtime.Composer). It
// gives the real composer's calls under their lowered names; S (inserting) and T (compound key
// hash, as the long the lowered code folds to an int) are refreshed after every call.
package Z;

import kotlin.jvm.functions.Function0;

public abstract class ComposerImpl extends app.ui.runtime.Composer {
    public boolean S;
    public long T;

    protected ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    protected void refresh() {
        super.refresh();
        S = real.getInserting();
        T = real.getCompoundKeyHash() & 0xffffffffL;
    }

    public final boolean E() { return getSkipping(); }
    public final void V() { skipToGroupEnd(); }
    public final boolean B() { return getDefaultsInvalid(); }
    public final void X() { startDefaults(); }
    public final void q() { endDefaults(); }
    public final void a0(int key) { startReplaceGroup(key); }
    public final void b0(int key) { startReplaceableGroup(key); }
    public final void p(boolean isNode) { endReplaceGroup(isNode); }
    public final Object P() { return rememberedValue(); }
    public final Object H() { return rememberedValue(); }
    public final void l0(Object value) { updateRememberedValue(value); }
    public final void m0(Object value) { updateRememberedValue(value); }
    public final boolean f(Object value) { return changed(value); }
    public final boolean h(Object value) { return changedInstance(value); }
    public final boolean d(int value) { return changed(value); }
    public final boolean e(long value) { return changed(value); }
    public final boolean c(float value) { return changed(value); }
    public final boolean g(boolean value) { return changed(value); }
    public final boolean S(int forced, boolean parametersChanged) { return shouldExecute(forced, parametersChanged); }
    public final Object j(b1_2 local) { return consume(local); }
    public final m0_2 l() { return new m0_2(getCurrentCompositionLocalMap()); }
    public final void e0() { startNode(); }
    public final void k(Function0<?> factory) { createNode(factory); }
    public final void o0() { useNode(); }

    public final ComposerImpl c0(int key) {
        startRestartGroup(key);
        return this;
    }

    /**
     * Ends the restart group. The scope it returns takes the re-entry lambda in its field d after
     * this returns; the real scope is given a block that calls that lambda with the real composer
     * wrapped again.
     */
    public final r0_2 t() {
        androidx.compose.runtime.ScopeUpdateScope real = endRestartGroup();
        if (real == null) return null;
        r0_2 scope = new r0_2();
        real.updateScope((c, changed) -> {
            scope.d.invoke(q_2.wrap(c), changed);
            return kotlin.Unit.INSTANCE;
        });
        return scope;
    }
}
