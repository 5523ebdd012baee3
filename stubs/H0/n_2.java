// Stand-in for androidx.compose.ui.input.pointer.PointerEventPass under the lowered name H0.n_2.
package H0;

public enum n_2 {
    Initial, Main, Final
}
