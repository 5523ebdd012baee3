// Stand-in for androidx.compose.ui.text.TextLayoutResult under the lowered name Y0.L_2 (only cast).
package Y0;

public abstract class L_2 {
}
