// Stand-in for androidx.compose.ui.text.input.CommitTextCommand under the lowered name d1.a_2: holds
// the real command for a text and the new cursor position.
package d1;

import androidx.compose.ui.text.input.CommitTextCommand;

public final class a_2 {
    public final CommitTextCommand real;

    public a_2(String text, int newCursorPosition) {
        real = new CommitTextCommand(text, newCursorPosition);
    }
}
