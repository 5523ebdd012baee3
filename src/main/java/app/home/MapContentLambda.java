/*
 * Stores the arguments for android.support.v4.media.session.b_2.a and replays that call when
 * invoked with a Z.q_2 in p1, with bit 0 of flags forced on. Both switch branches make the same
 * call, so caseIndex has no effect and p2 is unused.
 */
package app.home;

import kotlin.jvm.functions.Function2;
import java.util.Map;

// Lambdas generated to implement composable methods.
public final class MapContentLambda implements Function2
{
    public final int caseIndex;

    /**
     * Typed Object but set only from the Map constructor parameter, so the cast back to Map in
     * invoke matches what was stored.
     */
    public final Object entries;
    public final h_2 config;
    public final n0.p_2 textStyle;
    public final long durationMillis;
    public final int flags;

    public MapContentLambda(Map aEntries, h_2 aConfig, n0.p_2 aTextStyle, long aDurationMillis, int aFlags, int aCaseIndex)
    {
        caseIndex = aCaseIndex;
        entries = aEntries;
        config = aConfig;
        textStyle = aTextStyle;
        durationMillis = aDurationMillis;
        flags = aFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch(caseIndex)
        {
            case 0:
            {
                Z.q_2 composer = (Z.q_2) p1;
                int changed = Z.r_2.I(this.flags | 1);
                android.support.v4.media.session.b_2.a((Map) this.entries, this.config, this.textStyle, this.durationMillis, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default:
            {
                Z.q_2 composer = (Z.q_2) p1;
                int changed = Z.r_2.I(this.flags | 1);
                android.support.v4.media.session.b_2.a((Map) this.entries, this.config, this.textStyle, this.durationMillis, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

}
