/*
 * Emits one channel card for the item at position idx. The change flags are completed from the
 * scope and the position, and the LiveChannelRow is fetched from channels. A PlayClickHandler is
 * remembered and keyed on the view model, the tab holder, the context and the row. ChannelCard
 * then receives the row, the constructor's index and columns, and that handler. The handler is
 * rebuilt only when one of those inputs reports a change or no value was stored yet.
 */
package app.live2;

import Z.Y_2;

import android.content.Context;

import app.vod.PlayClickHandler;
import app.livetv.ui.LiveTvScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class GuideItemsContent implements Function4 {
    /**
     * channels must hold an element at every position passed to invoke, because List.get throws
     * IndexOutOfBoundsException otherwise.
     */
    public final List channels;
    /**
     * index and columns are passed to ChannelCard as stored. The list lookup uses the invoke
     * argument idx, not this field.
     */
    public final int index;
    public final int columns;
    public final LiveTvViewModel viewModel;
    public final Y_2 selectedTab;
    public final Context context;

    public GuideItemsContent(List channels,
                             int index,
                             int columns,
                             LiveTvViewModel viewModel,
                             Y_2 selectedTab,
                             Context context) {
        this.channels = channels;
        this.index = index;
        this.columns = columns;
        this.viewModel = viewModel;
        this.selectedTab = selectedTab;
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Object index2,
                         Object composer, Object changed1) {

        C.n_2 scope1 = (C.n_2) scope;
        int idx = ((Number) index2).intValue();
        Z.q_2 p = (Z.q_2) composer;
        int flags = ((Number) changed1).intValue();
        int changed = flags;
        // Bits under mask 6 carry the scope state and bits under mask 48 carry the position state.
        // When a field is 0 it is filled in: 4 or 2 from p.f(scope1), and 32 or 16 from p.d(idx).
        // For example, flags 0 with p.f true and p.d false give 4 | 16 = 20.
        if ((flags & 6) == 0) {
            changed = p.f(scope1) ? 4 : 2;
            changed |= flags;
        }
        if ((flags & 48) == 0) {
            changed |= p.d(idx) ? 32 : 16;
        }
        // The value 147 keeps bits 1, 2, 16 and 128. Continuing the example, 20 & 147 = 16, which
        // differs from 146, so true is passed as the second argument to p.S.
        int mask = changed & 147;
        if (p.S(changed & 1, mask != 146)) {
            LiveChannelRow stream = (LiveChannelRow) this.channels.get(idx);
            // These two a0 calls are matched below by two p.p(false) calls: one after the handler
            // lookup and one after ChannelCard.
            p.a0(-1378220627);
            p.a0(-44452242);
            boolean vmChanged = p.h(viewModel);
            Y_2 tab = this.selectedTab;
            // The non-short-circuit | makes every p.h and p.f call run, even when an earlier one
            // already returned true.
            boolean combined = vmChanged | p.f(tab);
            Context ctx = this.context;
            boolean ctxChanged = p.h(ctx);
            LiveChannelRow ci = stream;
            boolean sChanged = p.f(ci);
            combined = combined | ctxChanged | sChanged;
            // Reuse the remembered click handler unless one of its inputs changed.
            Object onClick = p.P();
            if (combined || onClick == Z.l_2.a) {
                // The trailing 2 is a fixed argument to PlayClickHandler. Its value is stored with
                // p.l0 so the next pass can reuse it through p.P().
                onClick = new PlayClickHandler(ci, viewModel, ctx, tab, 2);
                p.l0(onClick);
            }
            p.p(false);
            Function0 action = (Function0) onClick;
            LiveTvScreenKt.ChannelCard(stream, this.index, this.columns,
                    action, p, 0);
            p.p(false);
        } else {
            p.V();
        }
        return Unit.INSTANCE;
    }
}
