// Stand-in for Compose UI's indirect pointer event (androidx.compose.ui.input.indirect
// .IndirectPointerEvent) under the lowered name D.e0_2 (only a parameter type).
package D;

public final class e0_2 {
}
