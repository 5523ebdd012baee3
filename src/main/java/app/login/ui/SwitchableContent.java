/*
 * Draws one of two composable contents selected by kind, taking its inputs as five untyped fields
 * that each branch casts to what it needs. Kind 0 shows a button whose click action is a
 * remembered ProfileSelectAction built from a ProfileViewModel, a Function0 and three state
 * holders. Any other kind emits a clipped column node holding a body-large text of a string and a
 * weighted row whose content is a remembered LazyListContent over a list, two strings and a
 * Function1.
 */
package app.login.ui;

import kotlin.Unit;
import app.di.CoroutineUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.home.LazyListContent;
import app.livetv.ui.MathUtils;
import app.ui.foundation.Arrangement;
import app.ui.foundation.Clip;
import app.ui.foundation.ColumnKt;
import app.ui.foundation.LayoutWeight;
import app.ui.foundation.MeasurePolicy;
import app.ui.foundation.Shape;
import app.ui.foundation.ShapeDefaults;
import app.ui.foundation.Spacing;
import app.ui.material.ButtonKt;
import app.ui.material.LocalTypography;
import app.ui.material.Typography;
import app.ui.material.TextKt;
import app.ui.modifier.Alignment;
import app.ui.modifier.ComposedModifiers;
import app.ui.modifier.Modifier;
import app.ui.node.ComposeNode;
import app.ui.node.ComposeNodeCompanion;
import app.ui.node.NodeFactory;
import app.ui.runtime.ComposeHelpers;
import app.ui.runtime.Composer;
import app.ui.runtime.ComposerConstants;
import app.ui.runtime.CompositionLocalMap;
import app.ui.runtime.MutableStateHolder;
import app.ui.text.TextStyle;
import app.util.Preconditions;

import java.util.List;

public final class SwitchableContent implements Function2 {

    /**
     * 0 selects the button; every other value selects the column layout.
     */
    public final int kind;
    /**
     * profile is a ProfileViewModel for kind 0 but a String otherwise, and items is a state holder
     * for kind 0 but a List otherwise, so a mismatched type throws ClassCastException only when
     * that branch runs.
     */
    public final Object profile;
    public final Object label;
    public final Object onSelect;
    public final Object icon;
    public final Object items;

    public SwitchableContent(Object profile, Object label, Object onSelect, Object icon, Object items, int kind) {
        this.kind = kind;
        this.profile = profile;
        this.label = label;
        this.onSelect = onSelect;
        this.icon = icon;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startGroup(-69521645);
                        ProfileViewModel profile = (ProfileViewModel) this.profile;
                        // The action is rebuilt only when the view model instance or the label
                        // function changed, or nothing is remembered yet; the three state holders
                        // are not part of the check.
                        boolean invalid = composer.changedInstance(profile) | composer.changed((Function0) this.label);
                        Object value = composer.rememberedValue();
                        if (invalid || value == ComposerConstants.EMPTY) {
                            // These casts run only when the action is built, so wrong types here
                            // go unnoticed while a remembered action is reused.
                            MutableStateHolder items = (MutableStateHolder) this.items;
                            Function0 label = (Function0) this.label;
                            MutableStateHolder onSelect = (MutableStateHolder) this.onSelect;
                            MutableStateHolder icon = (MutableStateHolder) this.icon;
                            value = new ProfileSelectAction(profile, label, onSelect, icon, items);
                            composer.updateRememberedValue(value);
                        }
                        Function0 action = (Function0) value;
                        composer.endGroup(false);
                        // The button's content is the shared SMALL_CONTENT wrapper around
                        // ProfileTitleContent's title, not anything taken from these fields.
                        ButtonKt.Button(action, null, false, null, null, null, null, null, null,
                                ComposableLambdas.SMALL_CONTENT, composer, 805306368);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Shape shape = ShapeDefaults.Medium;
                        // The same 10 serves as both the clip radius and the column's spacing
                        // between children.
                        float radius = (float) 10;
                        Modifier clip = Clip.clip(shape, radius);
                        MeasurePolicy policy = ColumnKt.measureColumn(
                                Arrangement.spacedBy(radius), Alignment.START, composer, 6);
                        long key = composer.compositionKey;
                        // Folds the 64-bit key into an int by XOR of its high and low halves; a
                        // key of 0x1_0000_0002 gives 0x1_0000_0003, whose low 32 bits are 3.
                        int hash = (int) (key ^ (key >>> 32));
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier modifier = ComposedModifiers.materialize(composer, clip);
                        ComposeNodeCompanion.Instance.getClass();
                        NodeFactory factory = ComposeNode.Constructor;
                        // A fresh node is created only while the composer is inserting; on
                        // recomposition the existing node is reused and the setters below update
                        // it.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Policy, locals, key hash and modifier are applied to the node before any
                        // child text or row is emitted into it.
                        ComposeHelpers.set(composer, policy, ComposeNode.SetMeasurePolicy);
                        ComposeHelpers.set(composer, locals, ComposeNode.SetCompositionLocalMap);
                        ComposeHelpers.setInt(composer, hash, ComposeNode.SetCompositeKeyHash);
                        ComposeHelpers.setNoValue(composer, ComposeNode.EmitNoValue);
                        ComposeHelpers.set(composer, modifier, ComposeNode.SetModifier);
                        // Typography comes from the composition locals, so the text style follows
                        // whatever is provided above this content.
                        Typography typography = (Typography) composer.consume(LocalTypography.CURRENT);
                        TextStyle style = typography.bodyLarge;
                        TextKt.Text((String) this.profile, null, 0L, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
                        if (!(1.0f > 0.0f)) {
                            Preconditions.check("invalid weight; must be greater than zero");
                        }
                        float weight = MathUtils.minFloat(1.0f, Float.MAX_VALUE);
                        LayoutWeight layoutWeight = new LayoutWeight(weight, true);
                        Spacing spacing = Arrangement.spacedBy(6);
                        composer.startGroup(1002113805);
                        String label = (String) this.label;
                        // The list content is rebuilt when either string or the Function1 changes
                        // per changed, when the list changes per changedInstance, or when nothing
                        // is remembered yet.
                        boolean localsChanged = composer.changed(label)
                                | composer.changed((String) this.onSelect)
                                | composer.changed((Function1) this.icon)
                                | composer.changedInstance((List) this.items);
                        Object content = composer.rememberedValue();
                        if (localsChanged || content == ComposerConstants.EMPTY) {
                            content = new LazyListContent(
                                    (List) this.items,
                                    label,
                                    (String) this.onSelect,
                                    (Function1) this.icon, 0);
                            composer.updateRememberedValue(content);
                        }
                        Function1 horizontalList = (Function1) content;
                        composer.endGroup(false);
                        CoroutineUtils.buildRow(layoutWeight, null, null, false, spacing,
                                null, null, false, null, horizontalList, composer, 24576, 494);
                        // This endGroup pairs with startNode above, passing true where the plain
                        // groups pass false.
                        composer.endGroup(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
