/*
 * Builds one list row by index, with the element type chosen by mode: LiveStreamEntity for mode 0
 * and any mode other than 1 or 2, VodStreamInfo for 1 and SeriesEntity for 2. Live rows go to
 * MathUtils.liveStreamItem and the other two to MediaComponents.mediaCard. Each gets a new
 * Function0, built on every run of the branch, that calls onClick with the element. Unlike
 * ContinueWatchingItems, nothing is read back through composer.P.
 */
package app.home;

import kotlin.jvm.functions.Function0;
import java.util.List;

import app.model.LiveStreamEntity;
import app.model.SeriesEntity;
import app.model.VodStreamInfo;
import components.MediaComponents;
import u4.MathUtils;

public final class MediaListItems implements s4.g_2 {
    public final int mode;
    /**
     * A list whose element type does not match mode makes the cast throw ClassCastException; an
     * index past the end fails in List.get.
     */
    public final List items;
    /**
     * Every row hands its own item to onClick.
     */
    public final kotlin.jvm.functions.Function1 onClick;

    public MediaListItems(List items, kotlin.jvm.functions.Function1 onClick, int mode) {
        this.mode = mode;
        this.items = items;
        this.onClick = onClick;
    }

    /**
     * All four branches cast p1 to B.c_2, read p2 and p4 through Number and cast p3 to Z.q_2, then
     * return kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object i(Object p1, Object p2, Object p3, Object p4) {
        switch (mode) {
            case 0: {
                B.c_2 scope = (B.c_2) p1;
                int index = ((Number) p2).intValue();
                Z.q_2 composer = (Z.q_2) p3;
                int changedBits = ((Number) p4).intValue();
                int dirty;
                // Bits 0x6 of changedBits decide whether composer.f(scope) is consulted; bits 0x30
                // do the same for composer.d(index).
                if ((changedBits & 6) == 0) {
                    dirty = changedBits | (composer.f(scope) ? 4 : 2);
                } else {
                    dirty = changedBits;
                }
                if ((changedBits & 0x30) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                // Example: changedBits 0x14 skips both checks, so dirty stays 0x14; 0x14 & 0x93 is
                // 0x10, not 0x92, and the second argument is true.
                if (composer.S(dirty & 1, (dirty & 0x93) != 0x92)) {
                    LiveStreamEntity stream = (LiveStreamEntity) items.get(index);
                    composer.a0(1473946604);
                    MathUtils.liveStreamItem(stream, (Function0) () -> onClick.invoke(stream), composer, 0);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                B.c_2 scope = (B.c_2) p1;
                int index = ((Number) p2).intValue();
                Z.q_2 composer = (Z.q_2) p3;
                int changedBits = ((Number) p4).intValue();
                int dirty;
                if ((changedBits & 6) == 0) {
                    dirty = changedBits | (composer.f(scope) ? 4 : 2);
                } else {
                    dirty = changedBits;
                }
                if ((changedBits & 0x30) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if (composer.S(dirty & 1, (dirty & 0x93) != 0x92)) {
                    VodStreamInfo vod = (VodStreamInfo) items.get(index);
                    composer.a0(1474289185);
                    String title = vod.name;
                    String subtitle = vod.rating;
                    // A null rating falls back to "Movie"; any non-null rating is shown as is.
                    if (subtitle == null) {
                        subtitle = "Movie";
                    }
                    // The second-to-last argument is 0 here, while the final 1008 matches the
                    // series branch.
                    MediaComponents.mediaCard(title, subtitle, vod.posterUrl, (Function0) () -> onClick.invoke(vod), null, 0.0f, 0.0f, null, null, null, composer, 0, 1008);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                B.c_2 scope = (B.c_2) p1;
                int index = ((Number) p2).intValue();
                Z.q_2 composer = (Z.q_2) p3;
                int changedBits = ((Number) p4).intValue();
                int dirty;
                if ((changedBits & 6) == 0) {
                    dirty = changedBits | (composer.f(scope) ? 4 : 2);
                } else {
                    dirty = changedBits;
                }
                if ((changedBits & 0x30) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if (composer.S(dirty & 1, (dirty & 0x93) != 0x92)) {
                    SeriesEntity series = (SeriesEntity) items.get(index);
                    composer.a0(1474822447);
                    // The subtitle is always "TV show", and this branch passes 48 where the movie
                    // branch passes 0.
                    MediaComponents.mediaCard(series.name, "TV show", series.coverUrl, (Function0) () -> onClick.invoke(series), null, 0.0f, 0.0f, null, null, null, composer, 48, 1008);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Same steps as mode 0 apart from the integer given to composer.a0, so an unknown mode
            // still builds a live stream row.
            default:
            {
                B.c_2 scope = (B.c_2) p1;
                int index = ((Number) p2).intValue();
                Z.q_2 composer = (Z.q_2) p3;
                int changedBits = ((Number) p4).intValue();
                int dirty;
                if ((changedBits & 6) == 0) {
                    dirty = changedBits | (composer.f(scope) ? 4 : 2);
                } else {
                    dirty = changedBits;
                }
                if ((changedBits & 0x30) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if (composer.S(dirty & 1, (dirty & 0x93) != 0x92)) {
                    LiveStreamEntity stream = (LiveStreamEntity) items.get(index);
                    composer.a0(1475342348);
                    MathUtils.liveStreamItem(stream, (Function0) () -> onClick.invoke(stream), composer, 0);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
