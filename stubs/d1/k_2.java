// Stand-in for androidx.compose.ui.text.input.ImeOptions under the lowered name d1.k_2 (only cast).
package d1;

public abstract class k_2 {
}
