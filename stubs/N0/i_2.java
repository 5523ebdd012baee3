// Stand-in for androidx.compose.ui.node.DelegatableNode under the lowered name N0.i_2 (only extended).
package N0;

public interface i_2 {
}
