/*
 * Context-menu entry with a label, an int leading icon and a one-argument action; the key object
 * is handed to TextContextMenuBase.
 */
package app.textmenu;

import kotlin.jvm.functions.Function1;

public final class TextContextMenuItem extends TextContextMenuBase {

    public TextContextMenuItem(Object obj, String str, int i, Function1 function1) {
        super(obj);
        this.label = str;
        this.leadingIcon = i;
        this.action = function1;
    }

    /**
     * Prints key, the label in quotes and leadingIcon; the action is left out.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuItem(key=");
        sb.append(this.key);
        sb.append(", label=\"");
        sb.append(this.label);
        sb.append("\", leadingIcon=");
        return androidx.media3.common.util.ToStringHelper.finish(sb, this.leadingIcon, ')');
    }

    public final Function1 action;
    public final String label;
    public final int leadingIcon;
}
