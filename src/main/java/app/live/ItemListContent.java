/*
 * Item content for a lazy list, drawing one row for each index of items. Kind 0 reads
 * LiveStreamEntity rows labelled "Live channel", and any other kind reads VodStreamInfo rows
 * labelled "Movie". Each row remembers a PlaybackLauncher built from the owner, the row and the
 * context. That launcher goes to MediaComponents.mediaCard as the click action, along with the
 * row's name and image URL. The four invoke arguments are the item scope, the index, the Composer
 * and the caller's change flags.
 */
package app.live;

import androidx.compose.runtime.Composer;

import android.content.Context;

import app.groups.PlaybackLauncher;

import app.model.LiveStreamEntity;
import app.model.VodStreamInfo;

import androidx.compose.foundation.lazy.LazyItemScope;

import components.MediaComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import java.util.List;

/**
 * kind selects the row type and the mode passed to PlaybackLauncher: 0 gives 4, and anything else
 * gives 5.
 */
public final class ItemListContent implements Function4 {
    public final int kind;
    public final Context context;
    public final List items;
    public final GlobalSearchViewModel owner;

    public ItemListContent(List items, GlobalSearchViewModel owner, Context context, int kind) {
        this.kind = kind;
        this.items = items;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int dirty = ((Number) obj4).intValue();
                // Bits 1-2 hold the scope's state and bits 4-5 hold the index's. When the caller
                // left them unset, 4 or 32 marks a change, and 2 or 16 marks none.
                if ((dirty & 6) == 0) {
                    dirty |= (composer.changed(itemScope) ? 4 : 2);
                }
                if ((dirty & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // The body is skipped only when the masked flags equal 146 and the composer is
                // skipping. Example: flags 0 with scope and index both unchanged become 18, and 18
                // & 147 is 18, so the row is still drawn.
                if ((dirty & 147) != 146 || !composer.getSkipping()) {
                    // The index comes from the lazy list, so it must be within items; a shorter
                    // list throws here.
                    LiveStreamEntity stream = (LiveStreamEntity) this.items.get(index);
                    composer.startReplaceGroup(-1788328895);
                    String name = stream.name;
                    composer.startReplaceGroup(-1166060787);
                    GlobalSearchViewModel launcher = this.owner;
                    // The launcher is rebuilt when owner, stream or context differ from the last
                    // composition, or when nothing is remembered yet. Otherwise the same action
                    // instance is reused.
                    boolean invalid = composer.changedInstance(launcher) | composer.changed(stream);
                    Context appContext = this.context;
                    boolean invalidAll = invalid | composer.changedInstance(appContext);
                    Object rememberedValue = composer.rememberedValue();
                    if (invalidAll || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new PlaybackLauncher(launcher, stream, appContext, 4);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;
                    // The inner group closes before mediaCard and the outer one after it, so the
                    // groups close in reverse of the order they were opened.
                    composer.endReplaceableGroup();
                    MediaComponents.mediaCard(name, "Live channel", stream.logoUrl, action, null, 0.0f, 0.0f, null, null, null, composer, 48, 1008);
                    composer.endReplaceableGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int dirty = ((Number) obj4).intValue();
                if ((dirty & 6) == 0) {
                    dirty |= (composer.changed(itemScope) ? 4 : 2);
                }
                if ((dirty & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if ((dirty & 147) != 146 || !composer.getSkipping()) {
                    // Follows the same steps as kind 0, with a different group key, the poster URL
                    // and a flag argument of 0 instead of 48.
                    VodStreamInfo stream = (VodStreamInfo) this.items.get(index);
                    composer.startReplaceGroup(-1787151887);
                    String name = stream.name;
                    // The movie row keeps no genre, so the subtitle is the "Movie" label.
                    String subtitle = "Movie";
                    composer.startReplaceGroup(-1166022509);
                    GlobalSearchViewModel launcher = this.owner;
                    boolean invalid = composer.changedInstance(launcher) | composer.changed(stream);
                    Context appContext = this.context;
                    boolean invalidAll = invalid | composer.changedInstance(appContext);
                    Object rememberedValue = composer.rememberedValue();
                    if (invalidAll || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new PlaybackLauncher(launcher, stream, appContext, 5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;
                    composer.endReplaceableGroup();
                    MediaComponents.mediaCard(name, subtitle, stream.posterUrl, action, null, 0.0f, 0.0f, null, null, null, composer, 0, 1008);
                    composer.endReplaceableGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
