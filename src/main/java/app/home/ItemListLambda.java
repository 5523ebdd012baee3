/*
 * Implements the four-argument s4.g_2 callback for an indexed list. i unpacks the item, index,
 * composer and change flags and merges item and index bits into those flags. It then either stops
 * through V or calls a.BackendUrlBuilder.j with a modifier built from the stored start and end
 * values.
 */
package app.home;

import java.util.ArrayList;

// Lambdas generated to implement composable methods.
public final class ItemListLambda implements s4.g_2
{

    public final ArrayList itemList;
    public final float paddingStart;
    public final float paddingEnd;

    public ItemListLambda(ArrayList aItemList, float aPaddingStart, float aPaddingEnd)
    {
        itemList = aItemList;
        paddingStart = aPaddingStart;
        paddingEnd = aPaddingEnd;
    }

    @Override
    public Object i(Object p1, Object p2, Object p3, Object p4) {
        B.c_2 pItem = (B.c_2) p1;
        int pindex = ((Number) p2).intValue();
        Z.q_2 pComposer = (Z.q_2) p3;
        int pChanged = ((Number) p4).intValue();

        // Compose change flags: record whether the item scope and index changed, then skip when possible.
        int composerParam = pChanged;
        // Bits 1 and 2 (mask 6) are filled in only when the caller left them zero: 4 when f(pItem)
        // returns true, otherwise 2. Bits 4 and 5 (mask 48) get 32 or 16 from d(pindex) in the
        // same way.
        if ((pChanged & 6) == 0) {
            composerParam = pChanged | (pComposer.f(pItem) ? 4 : 2);
        }

        if ((pChanged & 48) == 0) {
            composerParam |= pComposer.d(pindex) ? 32 : 16;
        }

        // Mask 147 keeps bits 0, 1, 4 and 7, and the second argument is false only when that
        // result is exactly 146. Example: pChanged 0, f true, d false gives 20, and 20 & 147 = 16,
        // so true is passed.
        if (!pComposer.S(composerParam & 1, (composerParam & 147) != 146)) {
            pComposer.V();
            return kotlin.Unit.INSTANCE;
        }

        ((Number) this.itemList.get(pindex)).intValue();
        pComposer.a0(622406786);
        float padStart = this.paddingStart;
        float padEnd = this.paddingEnd;
        n0.m_2 baseModifier = n0.m_2.a;
        n0.p_2 paddedModifier = z.V_2.i(baseModifier, padStart, padEnd);

        a.BackendUrlBuilder.j(paddedModifier, G.e_2.a(12), pComposer, 0);
        pComposer.p(false);
        return kotlin.Unit.INSTANCE;
    }

}
