/*
 * Renders one lazy-list item in one of two forms chosen by kind, reading the item at the given
 * index and comparing it with the value in the shared selected holder. Kind 0 treats items and the
 * selection as longs and draws SelectionHighlight with a remembered SetStateAction that writes the
 * item into selected. Any other kind treats them as ints and draws a toggle when the item is not
 * the selected one and an action item when it is, each with its own remembered SetValueAction and
 * SeasonTitleContent.
 */
package app.login.ui;

import kotlin.Unit;
import app.di.CoroutineUtils;
import app.epg.SeasonTitleContent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.series.SetValueAction;
import app.ui.lambda.ComposableLambdaKt;
import app.ui.runtime.Composer;
import app.ui.runtime.ComposerConstants;
import app.ui.runtime.MutableStateHolder;

import java.util.List;

public final class ItemContent implements Function4 {

    /**
     * 0 selects the long-valued highlight form; every other value selects the int-valued form.
     */
    public final int kind;
    public final List items;
    public final MutableStateHolder selected;

    public ItemContent(List items, MutableStateHolder selected, int kind) {
        this.kind = kind;
        this.items = items;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        Object emptyMarker = ComposerConstants.EMPTY;
        MutableStateHolder selected = this.selected;
        List items = this.items;
        // 16 and 2 are the unchanged bits for index and scope; bitsSixteen is raised to 32 when
        // the index has changed.
        int bitsSixteen = 16;
        int bitsTwo = 2;
        switch (this.kind) {
            case 0:
                {
                    LazyItemScope scope = (LazyItemScope) p0;
                    int index = ((Number) p1).intValue();
                    Composer composer = (Composer) p2;
                    int changed = ((Number) p3).intValue();
                    int flags;
                    // Only when the caller left the scope bits (mask 6) at zero does the composer
                    // compare the scope itself, adding 4 if it changed and 2 if not.
                    if ((changed & 6) == 0) {
                        flags = changed | (composer.changed(scope) ? 4 : 2);
                    } else {
                        flags = changed;
                    }
                    // Index bits (mask 0x30) work the same way, ending as 32 for changed and 16
                    // for unchanged.
                    if ((changed & 0x30) == 0) {
                        if (composer.changed(index)) {
                            bitsSixteen = 32;
                        }
                        flags |= bitsSixteen;
                    }
                    // Skips the item when neither the scope nor the index changed
                    if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
                        // items must hold Numbers and index must be within range, or get or the
                        // cast throws.
                        long value = ((Number) items.get(index)).longValue();
                        composer.startGroup(1764419167);
                        List avatarColors = ProfileScreensKt.avatarColors;
                        // selected must hold a non-null Number; values are compared as longs, so
                        // an Integer 5 and a Long 5 match.
                        boolean selectedMatches = ((Number) selected.getValue()).longValue() == value;
                        composer.startGroup(888205546);
                        boolean changed2 = composer.changed(value);
                        Object action = composer.rememberedValue();
                        // The action is rebuilt only when the item value changed or nothing is
                        // remembered yet; the selected holder is not part of this key.
                        if (changed2 || action == emptyMarker) {
                            action = new SetStateAction(value, selected);
                            composer.updateRememberedValue(action);
                        }
                        Function0 onSelect = (Function0) action;
                        composer.endGroup(false);
                        ProfileScreensKt.SelectionHighlight(value, selectedMatches, onSelect, composer, 0);
                        // Closes the outer group opened before the lookup, after the inner
                        // remember group has closed, keeping the groups balanced.
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    LazyItemScope scope = (LazyItemScope) p0;
                    int index = ((Number) p1).intValue();
                    Composer composer = (Composer) p2;
                    int changed = ((Number) p3).intValue();
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = changed | (composer.changed(scope) ? 4 : bitsTwo);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        if (composer.changed(index)) {
                            bitsSixteen = 32;
                        }
                        flags |= bitsSixteen;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
                        int value = ((Number) items.get(index)).intValue();
                        composer.startGroup(255780080);
                        Integer selectedValue = (Integer) selected.getValue();
                        // A null selection counts as unselected, so with nothing chosen every item
                        // takes the toggle branch.
                        if (selectedValue == null || selectedValue != value) {
                            // The two branches open different group keys, so switching an item
                            // between toggle and action item does not reuse the other branch's
                            // slots.
                            composer.startGroup(255985733);
                            composer.startGroup(839543280);
                            // Unlike kind 0, the key also covers the selected holder, so handing
                            // in a different holder rebuilds the action.
                            boolean changed2 = composer.changed(selected) | composer.changed(value);
                            Object action = composer.rememberedValue();
                            if (changed2 || action == emptyMarker) {
                                // The last argument differs by branch, 3 here and 2 below, as does
                                // the SeasonTitleContent's, 4 here and 3 below.
                                action = new SetValueAction(value, selected, 3);
                                composer.updateRememberedValue(action);
                            }
                            Function0 onSelect = (Function0) action;
                            composer.endGroup(false);
                            CoroutineUtils.buildToggle(onSelect, null, false, null,
                                    ComposableLambdaKt.composableLambda(1714237794,
                                            new SeasonTitleContent(value, 4), composer),
                                    composer, 24576, 14);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(255846791);
                            composer.startGroup(839538736);
                            boolean changed2 = composer.changed(selected) | composer.changed(value);
                            Object action = composer.rememberedValue();
                            if (changed2 || action == emptyMarker) {
                                action = new SetValueAction(value, selected, 2);
                                composer.updateRememberedValue(action);
                            }
                            Function0 onSelect = (Function0) action;
                            composer.endGroup(false);
                            CoroutineUtils.buildActionItem(onSelect, null, false, null,
                                    ComposableLambdaKt.composableLambda(-1934251751,
                                            new SeasonTitleContent(value, 3), composer),
                                    composer, 24576, 14);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
