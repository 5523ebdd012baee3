/*
 * Renders one of eight small UI pieces, picked by caseIndex, from a single MutableStateHolder.
 * Cases 0, 3 and 4 draw a button whose click handler is a StateAction over the holder. Case 1
 * draws a text field that writes edits back through a StateSetter, cases 2 and 7 draw styled text
 * of the held string, and cases 5 and 6 draw a count of the held list. Handlers are stored in the
 * composer's remembered slots, so later recompositions reuse them instead of building new ones.
 */
package app.groups;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import strings.HashUtil;

import widgets.ReminderEntity;
import widgets.StreamEntity;
import widgets.Text;
import widgets.ThemeLocal;
import widgets.ThemeValues;

import styles.Color;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.MutableStateHolder;

import app.render.StateAction;
import app.vod.StateSetter;

import colors.ColorTokens;

import kotlin.Unit;
import java.util.List;

public final class GroupPanelContent implements Function2 {

    /**
     * The holder's content must match caseIndex: a String for cases 1, 2, 7 and any higher index,
     * and a List for 5 and 6. Cases 0, 3 and 4 only hand the holder to a StateAction.
     */
    public GroupPanelContent(MutableStateHolder mutableStateHolder, int i5) {
        this.caseIndex = i5;
        this.valueState = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.caseIndex) {
            case 0:
                composer = (Composer) obj;
                // Same flag test as the label functions: low bits equal to 2 plus a skipping
                // composer skip the whole group.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    final MutableStateHolder mutableStateHolder = this.valueState;
                    composer.startReplaceGroup(-1117679785);
                    // On the first composition rememberedValue returns ComposerEmpty.Empty, so a
                    // StateAction is built and stored; later passes get the stored object back.
                    // The start and end replace-group calls must stay paired around this lookup.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == ComposerEmpty.Empty) {
                        rememberedValue = new StateAction(mutableStateHolder, 6);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup(false);
                    // The remembered handler becomes the click action, and groupSwitchContent the
                    // button's content.
                    StreamEntity.Button((Function0)rememberedValue, null, false, null, null, null, null, null, null, app.groups.GroupComposables.groupSwitchContent, composer, 805306374);
                }
                break;
            case 1:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The current string is read on each composition while the setter is
                    // remembered, so the field shows fresh text but keeps one change handler.
                    String str = (String) this.valueState.getValue();
                    final MutableStateHolder mutableStateHolder2 = this.valueState;
                    composer.startReplaceGroup(-1117693672);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == ComposerEmpty.Empty) {
                        rememberedValue2 = new StateSetter(mutableStateHolder2, 4);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    composer.endReplaceGroup(false);
                    // The text field receives the current string, with the remembered StateSetter
                    // as its change callback.
                    ReminderEntity.TextField(str, (Function1)rememberedValue2, null, false, false, null, null, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 48, 12582912, 0, 8257532);
                }
                break;
            case 2:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String str2 = (String) this.valueState.getValue();
                    // A null value is shown as an empty string rather than passed on.
                    String str3 = str2 == null ? "" : str2;
                    // The theme is read from the composer's ThemeLocal.Current, and its content
                    // color is passed along with ColorTokens.Primary.
                    Color contentColor = ((ThemeValues) composer.consume(ThemeLocal.Current)).contentColor;
                    long Primary = ColorTokens.Primary;
                    Text.Text(str3, typography.Typography.textStyle(ui.TypographyDefaults.Default, 14, 8), Primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, contentColor, composer, 432, 0, 65528);
                }
                break;
            case 3:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    final MutableStateHolder mutableStateHolder3 = this.valueState;
                    composer.startReplaceGroup(-69508784);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == ComposerEmpty.Empty) {
                        // Same remember pattern as case 0, with a different StateAction argument
                        // and a content lambda from the login package.
                        rememberedValue3 = new StateAction(mutableStateHolder3, 14);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    composer.endReplaceGroup(false);
                    StreamEntity.Button((Function0)rememberedValue3, null, false, null, null, null, null, null, null, app.login.ui.ComposableLambdas.MEDIUM_CONTENT, composer, 805306374);
                }
                break;
            case 4:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    final MutableStateHolder mutableStateHolder4 = this.valueState;
                    composer.startReplaceGroup(425198685);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (rememberedValue4 == ComposerEmpty.Empty) {
                        // Same pattern again; here the button content comes from the settings
                        // package.
                        rememberedValue4 = new StateAction(mutableStateHolder4, 18);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    composer.endReplaceGroup(false);
                    StreamEntity.Button((Function0)rememberedValue4, null, false, null, null, null, null, null, null, app.settings.ComposableLambdas.PlaceholderLabel, composer, 805306374);
                }
                break;
            case 5:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The size of the held list fills the count, so a list of 3 items passes 3
                    // between the Groups prefix and the closing parenthesis; case 6 renders
                    // exactly the same.
                    Text.Text(HashUtil.format("Groups (", ((List<?>)this.valueState.getValue()).size(), ")"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            case 6:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Text.Text(HashUtil.format("Groups (", ((List<?>)this.valueState.getValue()).size(), ")"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            default:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The held string is appended to the Channel prefix, styled by textStyle,
                    // colored with the theme's text color and set to ellipsis overflow.
                    String concat = text.StringUtil.concat("Channel ", (String) this.valueState.getValue());
                    ui.TextStyle textStyle = typography.Typography.textStyle(ui.TypographyDefaults.Default, 18, 10);
                    Color textColor = ((ThemeValues) composer.consume(ThemeLocal.Current)).textColor;
                    Text.Text(concat, textStyle, 0L, 0L, null, textlayout.EllipsisOverflow.Ellipsis, null, 0L, null, null, 0L, 0, false, 0, 0, null, textColor, composer, 196656, 0, 65500);
                }
                break;
        }
        // Every branch, whether it draws or skips, breaks out of the switch to return Unit.
        return Unit.INSTANCE;
    }

    /**
     * Shared state read or updated by the chosen case; its content type depends on caseIndex.
     */
    public final MutableStateHolder valueState;
    public final int caseIndex;
}
