/*
 * Captures a title, three Function0 values, a content Function2 and two flag ints, and on invoke
 * forwards them to u3.a_2.a together with the Z.q_2 from p1. It has no case switch and never reads
 * p2.
 */
package app.home;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

// Lambdas generated to implement composable methods.
public final class TitledContentLambda implements Function2
{
    public final String title;
    public final Function0 icon;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function2 content;
    public final int flags;
    public final int extraFlags;

    public TitledContentLambda(String aTitle, Function0 aIcon, Function0 aOnClick, Function0 aOnLongClick, Function2 aContent, int aFlags, int aExtraFlags)
    {
        title = aTitle;
        icon = aIcon;
        onClick = aOnClick;
        onLongClick = aOnLongClick;
        content = aContent;
        flags = aFlags;
        extraFlags = aExtraFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Z.q_2 composer = (Z.q_2) p1;
        // Only flags has bit 0 forced on before Z.r_2.I, so 4 becomes 5; extraFlags reaches
        // u3.a_2.a exactly as stored.
        int composerParam = Z.r_2.I(this.flags | 1);
        String str = this.title;
        Function2 contentValue = this.content;
        int extraFlags = this.extraFlags;
        u3.a_2.a(str, this.icon, this.onClick, this.onLongClick, contentValue, composer, composerParam, extraFlags);
        return kotlin.Unit.INSTANCE;
    }

}
