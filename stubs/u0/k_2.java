// Stand-in for androidx.compose.ui.graphics.ColorFilter under the lowered name u0.k_2 (only cast).
package u0;

public abstract class k_2 {
}
