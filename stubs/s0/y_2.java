// Stand-in for androidx.compose.ui.focus.FocusStateImpl under the lowered name s0.y_2: the four
// focus states; a() is isFocused.
package s0;

public enum y_2 {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    public boolean a() {
        return this == Active || this == Captured;
    }
}
