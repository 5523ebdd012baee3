/*
 * Seven shared two-argument functions, each emitting one fixed text label through the composer it
 * receives. The static block builds one instance per case index, and invoke switches on that index
 * to choose the string. GroupComposables wraps each instance in a ComposableLambda. Every branch
 * returns Unit and follows the same skip-or-draw pattern, so a new label needs a case here, a
 * static field and its creation in the static block.
 */
package app.groups;

import kotlin.jvm.functions.Function2;
import widgets.Text;

import runtime.Composer;

import kotlin.Unit;

public final class GroupActionLabels implements Function2 {

    static {
        // Indices 0 to 6 map in order to new group name, create, up arrow, down arrow, rename,
        // delete and rename group; they must stay aligned with the switch cases in invoke.
        final int i = 0;
        final int i2 = 1;
        final int i3 = 2;
        final int i4 = 3;
        final int i5 = 4;
        final int i6 = 5;
        final int i7 = 6;
        newGroupNameLabel = new GroupActionLabels(i);
        createLabel = new GroupActionLabels(i2);
        moveUpLabel = new GroupActionLabels(i3);
        moveDownLabel = new GroupActionLabels(i4);
        renameLabel = new GroupActionLabels(i5);
        deleteLabel = new GroupActionLabels(i6);
        renameGroupLabel = new GroupActionLabels(i7);
    }

    /**
     * Indices 0 to 5 pick their own label; 6 and any other value fall through to the default
     * branch and show Rename group.
     */
    public GroupActionLabels(int i) {
        this.caseIndex = i;
    }

    /**
     * obj must be the Composer and obj2 a Number carrying change flags; other types fail with
     * ClassCastException at the casts.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.caseIndex) {
            case 0:
                composer = (Composer) obj;
                // When the low two bits equal 2 and the composer reports skipping, nothing is
                // drawn and the group is skipped; for example flags 6 give 6 & 3 = 2 and may skip,
                // while flags 7 give 3 and always draw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the label string varies between branches; the other arguments are the
                    // same constants in all seven calls.
                    Text.Text("New group name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.Text("Create", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.Text("▲", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.Text("▼", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.Text("Rename", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 5:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.Text("Delete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.Text("Rename group", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Set once in the constructor; it selects the branch on every invoke.
     */
    public final int caseIndex;

    public static final GroupActionLabels createLabel;
    public static final GroupActionLabels deleteLabel;
    public static final GroupActionLabels moveDownLabel;
    public static final GroupActionLabels moveUpLabel;
    public static final GroupActionLabels newGroupNameLabel;
    public static final GroupActionLabels renameGroupLabel;
    public static final GroupActionLabels renameLabel;
}
