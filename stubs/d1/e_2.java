// Stand-in for androidx.compose.ui.text.input.DeleteSurroundingTextCommand under the lowered name
// d1.e_2: holds the real command.
package d1;

import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;

public final class e_2 {
    public final DeleteSurroundingTextCommand real;

    public e_2(int lengthBeforeCursor, int lengthAfterCursor) {
        real = new DeleteSurroundingTextCommand(lengthBeforeCursor, lengthAfterCursor);
    }
}
