// Stand-in for coil.transition.TransitionTarget under the lowered name C2.p_2 (only handed on).
package C2;

public interface p_2 extends coil.transition.TransitionTarget {
}
