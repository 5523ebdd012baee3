/*
 * Builds one row of a list by index, reading items as VodStreamInfo in mode 0 and as Episode
 * otherwise, and calls MediaComponents.mediaCard with its title, a subtitle, posterUrl or coverUrl
 * and a click Function0. That Function0 is the value from composer.P(). It is replaced by a new
 * PlaybackLauncher over callbacks, the item and context, which is then passed to composer.l0, when
 * composer.h or composer.f returns true or the value equals Z.l_2.a.
 */
package app.home;

import android.content.Context;

import java.util.List;

import app.groups.PlaybackLauncher;
import app.model.Episode;
import app.model.VodStreamInfo;
import components.MediaComponents;

public final class ContinueWatchingItems implements s4.g_2 {
    /**
     * Only 0 picks the movie branch; 1 and any other value, negatives included, pick the episode
     * branch.
     */
    public final int mode;
    /**
     * Elements must be VodStreamInfo for mode 0 and Episode otherwise, or the cast throws
     * ClassCastException; an index outside the list fails in List.get.
     */
    public final List items;
    public final HomeViewModel callbacks;
    public final Context context;

    public ContinueWatchingItems(List items, HomeViewModel callbacks, Context context, int mode) {
        this.mode = mode;
        this.items = items;
        this.callbacks = callbacks;
        this.context = context;
    }

    /**
     * p1 is cast to B.c_2, p2 and p4 are read as ints through Number, and p3 is cast to Z.q_2;
     * both branches return kotlin.Unit.INSTANCE.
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
                if ((changedBits & 6) == 0) {
                    dirty = changedBits | (composer.f(scope) ? 4 : 2);
                } else {
                    dirty = changedBits;
                }
                if ((changedBits & 0x30) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                // Example: changedBits 0 with composer.f and composer.d both false gives dirty 2 |
                // 16 = 0x12, and 0x12 & 0x93 is 0x12, not 0x92, so the second argument is true; a
                // dirty of 0x92 makes it false.
                if (composer.S(dirty & 1, (dirty & 0x93) != 0x92)) {
                    VodStreamInfo vod = (VodStreamInfo) items.get(index);
                    composer.a0(1471021444);
                    String title = vod.name;
                    // Only a positive resumePositionMs gives "Resume"; zero or a negative value
                    // gives null.
                    String resume = vod.resumePositionMs > 0L ? "Resume" : null;
                    composer.a0(-1615106438);
                    HomeViewModel callbacks = this.callbacks;
                    // The non-short-circuit | makes every composer.h and composer.f call run, even
                    // after one returns true.
                    boolean changed = composer.h(callbacks) | composer.f(vod);
                    Context context = this.context;
                    boolean changed1 = changed | composer.h(context);
                    Object value = composer.P();
                    if (changed1 || value == Z.l_2.a) {
                        value = new PlaybackLauncher(callbacks, vod, context, 2);
                        composer.l0(value);
                    }
                    kotlin.jvm.functions.Function0 click = (kotlin.jvm.functions.Function0) value;
                    // Each composer.a0 in this branch is matched by one composer.p(false), the
                    // inner pair around the handler lookup and the outer pair around the whole
                    // row.
                    composer.p(false);
                    MediaComponents.mediaCard(title, "Resume movie", vod.posterUrl, click, null, 0.0f, 0.0f, resume, null, null, composer, 48, 880);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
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
                    Episode episode = (Episode) items.get(index);
                    composer.a0(1472418614);
                    String title = episode.title;
                    // For seasonNumber 2 and episodeNumber 5 this gives "S2 E5".
                    String subtitle = "S" + episode.seasonNumber + " E" + episode.episodeNumber;
                    composer.a0(-1615061368);
                    HomeViewModel callbacks = this.callbacks;
                    boolean changed = composer.h(callbacks) | composer.f(episode);
                    Context context = this.context;
                    boolean changed1 = changed | composer.h(context);
                    Object value = composer.P();
                    if (changed1 || value == Z.l_2.a) {
                        value = new PlaybackLauncher(callbacks, episode, context, 3);
                        composer.l0(value);
                    }
                    kotlin.jvm.functions.Function0 click = (kotlin.jvm.functions.Function0) value;
                    composer.p(false);
                    // Here the eighth argument is always "Resume", unlike the movie branch where
                    // it depends on the saved position.
                    MediaComponents.mediaCard(title, subtitle, episode.coverUrl, click, null, 0.0f, 0.0f, "Resume", null, null, composer, 12582912, 880);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
