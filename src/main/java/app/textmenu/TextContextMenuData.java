/*
 * Holds a list of context-menu components; EMPTY is one shared instance over the empty list.
 */
package app.textmenu;

import strings.HashUtil;

import collections.EmptyList;

import java.util.List;

public final class TextContextMenuData {

    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyList.INSTANCE);

    public TextContextMenuData(List list) {
        this.components = list;
    }

    /**
     * The Object field is cast back to List and joined with newline-tab separators between bracket
     * lines.
     */
    @Override
    public final String toString() {
        return HashUtil.wrap(')', "TextContextMenuData(components=", format.ListFormatter.joinToString((List) this.components, "\n\t", "[\n\t", "\n]", null, 56));
    }

    public final Object components;
}
