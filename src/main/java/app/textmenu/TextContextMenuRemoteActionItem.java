/*
 * Context-menu entry built from an Android TextClassification and an int index, with its key
 * object handed to TextContextMenuBase.
 */
package app.textmenu;

import android.view.textclassifier.TextClassification;

public final class TextContextMenuRemoteActionItem extends TextContextMenuBase {

    public TextContextMenuRemoteActionItem(Object obj, TextClassification textClassification, int i) {
        super(obj);
        this.textClassification = textClassification;
        this.index = i;
    }

    /**
     * Prints key, textClassification and index, leaving ToStringHelper.finish to end the text with
     * a closing parenthesis.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuRemoteActionItem(key=");
        sb.append(this.key);
        sb.append(", textClassification=");
        sb.append(this.textClassification);
        sb.append(", index=");
        return androidx.media3.common.util.ToStringHelper.finish(sb, this.index, ')');
    }

    public final int index;
    public final TextClassification textClassification;
}
