/*
 * Immutable record of one scroll-capture candidate: a node, its depth, its viewport bounds and its
 * layout coordinates, all set once in the constructor. toString prints the bounds under the name
 * viewportBoundsInWindow instead of the field's own name.
 */
package app.ui.core;

import V0.p_2;

import androidx.compose.ui.layout.LayoutCoordinates;

import k1.k_2;

public final class ScrollCaptureCandidate {
    public final LayoutCoordinates coordinates;
    public final int depth;
    public final p_2 node;
    public final k_2 viewportBounds;

    public ScrollCaptureCandidate(p_2 node, int depth, k_2 viewportBounds, LayoutCoordinates coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.coordinates + ")";
    }
}
