// Stand-in for androidx.compose.foundation.gestures.Orientation under the lowered name v.n0_2.
package v;

public enum n0_2 {
    Vertical, Horizontal
}
