/*
 * Emits a channel logo. It reads the Android Context from the composition locals and builds an
 * image request from the stream's logo URL, sized to the stored width and height. The request goes
 * to C2.q_2.b together with the description "<name> logo". When the URL is null or blank, a null
 * request is passed instead.
 */
package app.live2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChannelLogoContent implements Function2 {
    public final LiveChannelRow channelInfo;
    public final int width;
    public final int height;

    public ChannelLogoContent(LiveChannelRow p1, int p2, int p3) {
        this.channelInfo = p1;
        this.width = p2;
        this.height = p3;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Z.q_2 p = (Z.q_2) p1;
        int changed = ((Number) p2).intValue();
        // When flags & 3 equals 2 and p.E() returns true, p.V() runs instead, and no Context
        // lookup or request building happens.
        if ((changed & 3) == 2 && p.E()) {
            p.V();
        } else {
            final Context ctx = (Context) p.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            LiveChannelRow state = channelInfo;
            String logoUrl = state.stream.logoUrl;
            M2.h_2 request = null;
            // Only build an image request when a non-blank logo URL exists.
            if (logoUrl != null && !A4.m_2.S0(logoUrl)) {
                M2.g_2 builder = new M2.g_2(ctx);
                builder.c = logoUrl;
                // The width and height are the constructor values, passed on unchanged.
                builder.c(this.width, this.height);
                builder.b();
                request = builder.a();
            }
            // The description is the stream name followed by " logo". For example, a stream named
            // "News" gives "News logo".
            C2.q_2.b(request,
                    androidx.media3.common.util.b_2.r(new StringBuilder(), state.stream.name, " logo"),
                    z.a_2.n(n0.m_2.a, 6),
                    L0.g_2.b, p, 1573248);
        }
        return Unit.INSTANCE;
    }
}
