// Stand-in for Compose foundation's TextContextMenuComponent under the name app.textmenu.TextContextMenuBase:
// a menu component with its key.
package app.textmenu;

public abstract class TextContextMenuBase {
    public final Object key;

    protected TextContextMenuBase(Object key) {
        this.key = key;
    }
}
