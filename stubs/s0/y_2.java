// Stand-in for androidx.compose.ui.focus.FocusStateImpl under the lowered name s0.y_2: the four
// focus states.
package s0;

public enum y_2 {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
