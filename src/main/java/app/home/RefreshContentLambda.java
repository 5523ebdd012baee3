/*
 * Stores a view model, two callbacks, a header and content, and forwards them on invoke to
 * o2.E_2.g together with the Z.q_2 from p1. All three branches make that same call; case 1 first
 * copies header and content into locals, which changes nothing, so caseIndex does not affect the
 * result.
 */
package app.home;

import kotlin.jvm.functions.Function2;

// Lambdas generated to implement composable methods.
public final class RefreshContentLambda implements Function2
{
    public final int caseIndex;

    public final v3.q_2 viewModel;
    public final g_2 onRefresh;
    public final U onBack;
    public final N3.v_2 header;
    public final V3.k_2 content;
    public final int flags;

    /**
     * Parameters follow the field order except caseIndex, which comes last here but is assigned
     * first.
     */
    public RefreshContentLambda(v3.q_2 aViewModel, g_2 aOnRefresh, U aOnBack, N3.v_2 aHeader, V3.k_2 aContent, int aFlags, int aCaseIndex)
    {
        caseIndex = aCaseIndex;
        viewModel = aViewModel;
        onRefresh = aOnRefresh;
        onBack = aOnBack;
        header = aHeader;
        content = aContent;
        flags = aFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch(caseIndex)
        {
            case 0:
            {
                Z.q_2 composer = (Z.q_2) p1;
                // flags | 1 forces bit 0 on, so a flags value of 12 becomes 13 before Z.r_2.I sees
                // it; p2 is never consulted.
                int changed = Z.r_2.I(flags | 1);
                o2.E_2.g(viewModel, onRefresh, onBack, header, content, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1:
            {
                Z.q_2 composer = (Z.q_2) p1;
                int changed = Z.r_2.I(flags | 1);
                N3.v_2 headerValue = header;
                V3.k_2 contentValue = content;
                o2.E_2.g(viewModel, onRefresh, onBack, headerValue, contentValue, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default:
            {
                Z.q_2 composer = (Z.q_2) p1;
                int changed = Z.r_2.I(flags | 1);
                o2.E_2.g(viewModel, onRefresh, onBack, header, content, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

}
