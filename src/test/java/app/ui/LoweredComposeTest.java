/*
 * Runs composables from Java in a ComposeView inside a Robolectric activity, then reads what they
 * drew from the unmerged semantics tree. show installs the content, idles the main looper and
 * keeps the root. textNodes and collect walk the tree parent first, keeping the nodes that carry
 * text, and texts flattens their strings in that same order. The tests cover the episode button's
 * labels, the centring of a button that has an icon and a label, and a group row's move-down
 * button enabling once its list grows.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Lowered composables of the first commit, in their several forms, drawn by the real Compose. */
@RunWith(RobolectricTestRunner.class)
public class LoweredComposeTest {
    private ViewRootForTest root;

    private void show(Function2<Object, Object, Object> content) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity, null, 0);
        activity.setContentView(view);
        view.setContent(new h0.f_2(1, content, true));
        // Runs the queued composition and layout, so the root and its semantics exist before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The ComposeView's first child is the composition's root view. It is only there after the
        // content has been set and the looper idled.
        root = (ViewRootForTest) view.getChildAt(0);
    }

    private List<SemanticsNode> textNodes() {
        List<SemanticsNode> out = new ArrayList<>();
        // Unmerged, so each text keeps its own node inside its button. The parent of a text node
        // is then what is checked for bounds and the disabled state.
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        // A node is added before its children, so the order of texts follows the order in which
        // they are drawn on screen.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) out.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    private List<String> texts() {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : textNodes()) {
            // One node's Text property can hold several strings, and each one is added.
            for (AnnotatedString s : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) out.add(s.getText());
        }
        return out;
    }

    @Test
    public void episodeButtonSaysResumeOnlyWithAPosition() {
        // The episodes differ in their last field, 65_000 against 0, and the button says "Resume"
        // only for the first.
        app.model.Episode started = new app.model.Episode(7, 1, 2, 3, "Pilot", "mkv", null, null, 2400, 65_000L);
        app.model.Episode fresh = new app.model.Episode(8, 1, 2, 4, "Second", "mkv", null, null, 2400, 0L);
        show((c, changed) -> {
            for (app.model.Episode episode : List.of(started, fresh)) {
                Z.q_2 composer = (Z.q_2) c;
                u3.a_2.c(() -> Unit.INSTANCE, null, false, null,
                        h0.k_2.c(-362490995, new app.series.PlaybackLabelLambda(episode, 1), composer), composer, 24576, 14);
            }
            h0.k_2.c(2039927275, new app.series.PlaybackLabelLambda(started, 0), (Z.q_2) c).invoke(c, 0);
            return Unit.INSTANCE;
        });
        // The third label comes from the form taking 0, drawn for the started episode. Its "S2 ·
        // E3" matches that episode's third and fourth constructor values, 2 and 3.
        assertEquals(List.of("Resume", "Play", "S2 \u00b7 E3"), texts());
    }

    @Test
    public void labelsOfEveryLoweredFormAreDrawn() {
        show((c, changed) -> {
            // the home screen's search button: its icon and a spacer come before the label
            u3.a_2.c(() -> Unit.INSTANCE, null, false, null, app.home.ComposableCache.dismissIcon, (Z.q_2) c, 0, 14);
            app.home.ComposableCache.fillIcon.invoke(c, 0);
            app.series.BackRefreshIcons.backIcon.invoke(c, 0);
            app.groups.GroupActionLabels.createLabel.invoke(c, 0);
            return Unit.INSTANCE;
        });
        assertEquals(List.of("Search", "Settings", "Back", "Create"), texts());
        SemanticsNode search = textNodes().get(0);
        // Used to turn pixel offsets into dp.
        float density = search.getLayoutInfo().getDensity().getDensity();
        androidx.compose.ui.geometry.Rect label = search.getBoundsInRoot();
        androidx.compose.ui.geometry.Rect button = search.getParent().getBoundsInRoot();
        // the button centres its row: the 18 dp icon and the 6 dp gap, then the label
        float centred = button.getLeft() + (button.getWidth() - label.getWidth()) / 2;
        // An 18 dp icon and a 6 dp gap add up to 24 dp, so the centred row puts the label half of
        // that, 12 dp, to the right. The assertion allows 1 dp either way.
        assertEquals(12f, (label.getLeft() - centred) / density, 1f);
    }

    @Test
    public void groupRowRedrawsWhenItsStateChanges() {
        app.model.GroupEntity news = new app.model.GroupEntity(1, 1, "News", 0);
        Z.Y_2 items = Z.r_2.z(List.of(news));
        categories.CategoriesViewModel groups = new categories.CategoriesViewModel(new app.live2.LiveFixture().getGroupManager());
        show((c, changed) -> new app.groups.ScaffoldContentLambda(news, groups, 0, items, Z.r_2.z(null), Z.r_2.z(false)).invoke(c, 0));
        // With a single group, the row's move-down button is disabled.
        assertEquals(true, moveDownDisabled());
        items.setValue(List.of(news, new app.model.GroupEntity(2, 1, "Sport", 1)));
        // Idling lets the row recompose after the state change.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, moveDownDisabled());
    }

    /**
     * Finds the first text node whose first string is "▼" and reports whether its parent carries
     * the Disabled property. It throws AssertionError when no such node is drawn.
     */
    private boolean moveDownDisabled() {
        for (SemanticsNode node : textNodes()) {
            if (node.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText().equals("\u25bc")) {
                return node.getParent().getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
            }
        }
        throw new AssertionError("no move-down button");
    }
}
