/*
 * Function2 object that stores eight display arguments and an integer mask, and on each invocation
 * passes them to SeriesUiHelper.ActionBanner along with the first argument cast to Z.q_2, then
 * returns Unit.
 */
package app.series;

import kotlin.jvm.functions.Function2;
import app.episodes.ui.SeriesUiHelper;

public final class EpisodeRowContent implements Function2 {
    public final int $$changed;
    public final String $contentDescription;
    public final boolean $enabled;
    public final String $imageUrl;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final kotlin.jvm.functions.Function0 $onLongClick;
    public final kotlin.jvm.functions.Function0 $onSecondary;
    public final String $subtitle;
    public final String $title;

    public EpisodeRowContent(String title, String subtitle, String imageUrl, boolean enabled, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onSecondary, String contentDescription, int changed) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$imageUrl = imageUrl;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$onSecondary = onSecondary;
        this.$contentDescription = contentDescription;
        this.$$changed = changed;
    }

    /**
     * The second argument is cast to Integer and unboxed only for the cast's effect, so a
     * non-Integer value throws ClassCastException before the banner call.
     */
    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The stored mask has its lowest bit set by OR with 1 before Z.r_2.I; for example, 4
        // becomes 5 and 5 stays 5.
        SeriesUiHelper.ActionBanner(this.$title, this.$subtitle, this.$imageUrl, this.$enabled, this.$onClick, this.$onLongClick, this.$onSecondary, this.$contentDescription, (Z.q_2) obj, Z.r_2.I(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
