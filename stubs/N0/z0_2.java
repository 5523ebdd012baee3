// Stand-in for androidx.compose.ui.node.TailModifierNode under the lowered name N0.z0_2: the node
// at the end of a layout node's chain.
package N0;

public abstract class z0_2 extends n0.o_2 {
}
