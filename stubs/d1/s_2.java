// Stand-in for androidx.compose.ui.text.input.OffsetMapping under the lowered name d1.s_2: p is
// originalToTransformed.
package d1;

public interface s_2 {
    int p(int offset);
}
