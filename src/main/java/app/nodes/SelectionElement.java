/*
 * Element that creates a SelectionNode for a selection callback. On update it writes the new
 * callback into the existing node instead of building a new node. Equality is by callback
 * identity, so two elements holding the same callback instance compare equal.
 */
package app.nodes;

import kotlin.jvm.functions.Function0;
import N0.Z_2;

import n0.o_2;

final class SelectionElement extends Z_2 {
    public final Function0 selection;

    public SelectionElement(Function0 action) {
        this.selection = action;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionElement)) {
            return false;
        }
        Function0 selection = ((SelectionElement) other).selection;
        return this.selection == selection;
    }

    @Override
    public o_2 h() {
        return new SelectionNode(this.selection);
    }

    @Override
    public int hashCode() {
        // Hashing the callback stays consistent with equals, because equal elements hold the very
        // same callback instance.
        return this.selection.hashCode();
    }

    @Override
    public void j(o_2 node) {
        SelectionNode selectionNode = (SelectionNode) node;
        selectionNode.selection = this.selection;
    }
}
