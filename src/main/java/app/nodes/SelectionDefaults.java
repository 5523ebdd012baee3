/*
 * Holds the fixed selection padding and builds the selection modifier. selectionModifier returns
 * the plain base modifier unless selection is enabled and the device is on API 34 or newer.
 */
package app.nodes;

import kotlin.jvm.functions.Function0;
import H0.G_2;

import N0.l_2;

import n0.m_2;
import n0.p_2;

public abstract class SelectionDefaults {
    public static final l_2 contentPadding;

    static {
        float v = 10;
        float v2 = 40;
        l_2 padding = new l_2(v, v2, v, v2);
        contentPadding = padding;
    }

    public static final p_2 selectionModifier(boolean enabled, boolean padded, Function0 action) {
        p_2 modifier = m_2.a;
        if (enabled && Api34Support.isApi34) {
            if (padded) {
                // The padded modifier replaces the base one instead of chaining onto it. The
                // selection element is then chained onto whichever of the two was chosen.
                modifier = new G_2(contentPadding);
            }
            modifier = modifier.b(new SelectionElement(action));
        }
        return modifier;
    }
}
