// Stand-in for androidx.compose.ui.input.pointer.PointerEvent under the lowered name H0.m_2 (only handed on).
package H0;

public final class m_2 {
}
