// Stand-in for androidx.compose.ui.focus.FocusManager under the lowered name s0.l_2 (only cast to).
package s0;

public interface l_2 {
}
