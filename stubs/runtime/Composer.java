// Stand-in for androidx.compose.runtime.Composer under the name runtime.Composer, and the base of the
// composer adapter: it implements the real Composer by delegating every call to the real composer it
// wraps, then lets each name of the chain (runtime.Builder, app.ui.runtime.Composer,
// Z.ComposerImpl, Z.q_2) refresh the fields it shows. The lowered code names the composer under
// several names and casts the one composer it is handed to any of them, so the names form one
// class chain and the runtime only ever sees the leaf, Z.q_2.
package runtime;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class Composer implements androidx.compose.runtime.Composer {
    /** The real composer every call goes to. */
    public final androidx.compose.runtime.Composer real;

    protected Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        refresh();
    }

    /** Copies the state the lowered code reads as fields from the real composer. */
    protected void refresh() {
    }

    // The names this form calls.

    public final boolean isSkipping() {
        return getSkipping();
    }

    /**
     * Not a method of the library Composer: true ends a node through endNode, false ends a replace
     * group.
     */
    public final void endReplaceGroup(boolean isNode) {
        if (isNode) endNode(); else endReplaceGroup();
    }

    /** Reads a composition local given under a stand-in name, as the stand-in type the code casts to. */
    public final Object consume(Z.b1_2 local) {
        return local.current(this);
    }

    // androidx.compose.runtime.Composer, by delegation.

    @Override public Applier<?> getApplier() { return real.getApplier(); }
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int key) { real.startReplaceableGroup(key); refresh(); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); refresh(); }
    @Override public void startReplaceGroup(int key) { real.startReplaceGroup(key); refresh(); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); refresh(); }
    @Override public void startMovableGroup(int key, Object dataKey) { real.startMovableGroup(key, dataKey); refresh(); }
    @Override public void endMovableGroup() { real.endMovableGroup(); refresh(); }
    @Override public void startDefaults() { real.startDefaults(); refresh(); }
    @Override public void endDefaults() { real.endDefaults(); refresh(); }

    /** Compiled code goes on with the composer this returns, so it returns the adapter itself. */
    @Override public androidx.compose.runtime.Composer startRestartGroup(int key) {
        // The composer that real.startRestartGroup returns is dropped, unlike in the library,
        // where compiled code goes on with that returned composer; later calls here keep going to
        // the one wrapped real composer.
        real.startRestartGroup(key);
        refresh();
        return this;
    }

    @Override public ScopeUpdateScope endRestartGroup() {
        ScopeUpdateScope scope = real.endRestartGroup();
        refresh();
        return scope;
    }

    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { real.insertMovableContent(value, parameter); refresh(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { real.insertMovableContentReferences(references); refresh(); }
    @Override public void sourceInformation(String sourceInformation) { real.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { real.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); refresh(); }
    @Override public void deactivateToEndGroup(boolean changed) { real.deactivateToEndGroup(changed); refresh(); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); refresh(); }
    @Override public void startNode() { real.startNode(); refresh(); }
    @Override public void startReusableNode() { real.startReusableNode(); refresh(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { real.createNode(factory); refresh(); }
    @Override public void useNode() { real.useNode(); refresh(); }
    @Override public void endNode() { real.endNode(); refresh(); }
    @Override public void startReusableGroup(int key, Object dataKey) { real.startReusableGroup(key, dataKey); refresh(); }
    @Override public void endReusableGroup() { real.endReusableGroup(); refresh(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { real.endToMarker(marker); refresh(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { real.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return real.joinKey(left, right); }
    @Override public Object rememberedValue() { Object v = real.rememberedValue(); refresh(); return v; }
    @Override public void updateRememberedValue(Object value) { real.updateRememberedValue(value); refresh(); }
    @Override public boolean changed(Object value) { boolean b = real.changed(value); refresh(); return b; }
    @Override public boolean changed(boolean value) { boolean b = real.changed(value); refresh(); return b; }
    @Override public boolean changed(char value) { boolean b = real.changed(value); refresh(); return b; }
    @Override public boolean changed(byte value) { boolean b = real.changed(value); refresh(); return b; }
    @Override public boolean changed(short value) { boolean b = real.changed(value); refresh(); return b; }
    @Override public boolean changed(int value) { boolean b = real.changed(value); refresh(); return b; }
    @Override public boolean changed(float value) { boolean b = real.changed(value); refresh(); return b; }
    @Override public boolean changed(long value) { boolean b = real.changed(value); refresh(); return b; }
    @Override public boolean changed(double value) { boolean b = real.changed(value); refresh(); return b; }
    @Override public boolean changedInstance(Object value) { boolean b = real.changedInstance(value); refresh(); return b; }
    @Override public void recordUsed(RecomposeScope scope) { real.recordUsed(scope); }
    @Override public void recordSideEffect(Function0<Unit> effect) { real.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { T v = real.consume(key); refresh(); return v; }
    @Override public void startProviders(ProvidedValue<?>[] values) { real.startProviders(values); refresh(); }
    @Override public void endProviders() { real.endProviders(); refresh(); }
    @Override public void startProvider(ProvidedValue<?> value) { real.startProvider(value); refresh(); }
    @Override public void endProvider() { real.endProvider(); refresh(); }
    @Override public CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { CompositionContext c = real.buildContext(); refresh(); return c; }
    @Override public CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }
}
