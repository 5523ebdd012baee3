/*
 * Builds nine ComposableLambda wrappers once at class initialisation: seven around the label
 * functions of GroupActionLabels and two around the Entry and Switch values of GroupLambdas.
 * Callers such as GroupPanelContent pass these shared fields as content to widgets.
 */
package app.groups;

import composables.ComposableLambda;

public abstract class GroupComposables {

    static {
        // Each wrapper gets its own integer constant and the flag false; keep each constant paired
        // with its function when moving lines.
        newGroupNameContent = new ComposableLambda(-139893956, app.groups.GroupActionLabels.newGroupNameLabel, false);
        createContent = new ComposableLambda(1622243423, app.groups.GroupActionLabels.createLabel, false);
        moveUpContent = new ComposableLambda(-1748239884, app.groups.GroupActionLabels.moveUpLabel, false);
        moveDownContent = new ComposableLambda(-539298339, app.groups.GroupActionLabels.moveDownLabel, false);
        renameContent = new ComposableLambda(821171900, app.groups.GroupActionLabels.renameLabel, false);
        deleteContent = new ComposableLambda(-2113325157, app.groups.GroupActionLabels.deleteLabel, false);
        // These two wrap GroupLambdas rather than a label; groupSwitchContent is the button
        // content in GroupPanelContent case 0.
        groupEntryContent = new ComposableLambda(1168568061, app.groups.GroupLambdas.Entry, false);
        groupSwitchContent = new ComposableLambda(-689840001, app.groups.GroupLambdas.Switch, false);
        renameGroupContent = new ComposableLambda(1983514820, app.groups.GroupActionLabels.renameGroupLabel, false);
    }

    public static final ComposableLambda createContent;
    public static final ComposableLambda deleteContent;
    public static final ComposableLambda groupEntryContent;
    public static final ComposableLambda groupSwitchContent;
    public static final ComposableLambda moveDownContent;
    public static final ComposableLambda moveUpContent;
    public static final ComposableLambda newGroupNameContent;
    public static final ComposableLambda renameContent;
    public static final ComposableLambda renameGroupContent;
}
