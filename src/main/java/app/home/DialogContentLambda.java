/*
 * Stores a dialog state, a confirm and a dismiss callback, and flags, then replays them into
 * o2.E_2.a when invoked with a Z.q_2 in p1. All three switch branches make the identical call, so
 * caseIndex never changes the outcome.
 */
package app.home;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

// Lambdas generated to implement composable methods.
public final class DialogContentLambda implements Function2
{
    public final int caseIndex;
    public final app.update.AppUpdatePromptState dialogState;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int flags;

    public DialogContentLambda(app.update.AppUpdatePromptState aDialogState, Function0 aOnConfirm, Function0 aOnDismiss, int aFlags, int aCaseIndex)
    {
        caseIndex = aCaseIndex;
        dialogState = aDialogState;
        onConfirm = aOnConfirm;
        onDismiss = aOnDismiss;
        flags = aFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The cast runs before the switch, so a p1 of any other type throws ClassCastException
        // whatever caseIndex holds; p2 is never read.
        Z.q_2 composer = (Z.q_2) p1;
        switch(caseIndex)
        {
            case 0:
            {
                // flags | 1 forces bit 0 on before Z.r_2.I: flags 6 is handed on as 7, and flags 7
                // stays 7.
                int changed = Z.r_2.I(flags | 1);
                o2.E_2.a(dialogState, onConfirm, onDismiss, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1:
            {
                int changed = Z.r_2.I(flags | 1);
                o2.E_2.a(dialogState, onConfirm, onDismiss, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default:
            {
                int changed = Z.r_2.I(flags | 1);
                o2.E_2.a(dialogState, onConfirm, onDismiss, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

}
