// Stand-in for the node interface under the lowered name s0.v_2 whose p() reports a packed touch
// bounds expansion (N0.d0_2.c).
package s0;

public interface v_2 {
    long p();
}
