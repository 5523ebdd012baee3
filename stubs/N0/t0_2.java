// Stand-in for androidx.compose.ui.node.PointerInputModifierNode under the lowered name N0.t0_2:
// O onPointerEvent, X onCancelPointerInput, P interceptOutOfBoundsChildEvents, g0
// sharePointerInputWithSiblings' companion hook, s0 onDensityChange, U onViewConfigurationChange.
package N0;

public interface t0_2 {
    void O(H0.m_2 event, H0.n_2 pass, long bounds);

    boolean P();

    void g0();

    void s0();

    void X();

    void U();
}
