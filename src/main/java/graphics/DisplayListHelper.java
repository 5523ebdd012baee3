/*
 * Forwards to RenderNode.destroyDisplayListData through one static helper method.
 */
package graphics;

import android.view.RenderNode;

public abstract class DisplayListHelper {
    public static void destroyDisplayList(RenderNode renderNode) {
        renderNode.destroyDisplayListData();
    }
}
