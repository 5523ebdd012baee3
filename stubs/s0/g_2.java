// Stand-in for androidx.compose.ui.focus.FocusEventModifierNode under the lowered name s0.g_2: h is
// onFocusEvent.
package s0;

public interface g_2 {
    void h(y_2 focusState);
}
