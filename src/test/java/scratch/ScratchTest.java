package scratch;

import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    static void texts(SemanticsNode n, List<String> out) {
        List<AnnotatedString> t = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (t != null) for (AnnotatedString a : t) out.add(a.getText());
        for (SemanticsNode c : n.getChildren()) texts(c, out);
    }

    static int runs;
    static void label(Z.Y_2 state, Z.q_2 composer, int changed) {
        composer.c0(77);
        int dirty = changed | (composer.f(state) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.E()) { composer.V(); }
        else { runs++; W.w0_2.b("L" + state.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 131070); }
        Z.r0_2 scope = composer.t();
        if (scope != null) scope.d = (c, x) -> { label(state, c, changed | 1); return kotlin.Unit.INSTANCE; };
    }

    @Test
    public void restartScope() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity, null, 0);
        activity.setContentView(view);
        Z.Y_2 state = Z.r_2.z("A");
        Z.Y_2 other = Z.r_2.z("x");
        kotlin.jvm.functions.Function2<Object, Object, Object> block = (c, ch) -> {
            Z.q_2 q = (Z.q_2) c;
            W.w0_2.b((String) other.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, q, 0, 0, 131070);
            label(state, q, 0);
            return kotlin.Unit.INSTANCE;
        };
        view.setContent(new h0.f_2(1, block, true));
        shadowOf(Looper.getMainLooper()).idle();
        ViewRootForTest root = (ViewRootForTest) view.getChildAt(0);
        List<String> out = new ArrayList<>();
        texts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        assertEquals(List.of("x", "LA"), out);
        int before = runs;
        state.setValue("B");
        shadowOf(Looper.getMainLooper()).idle();
        out.clear();
        texts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        assertEquals(List.of("x", "LB"), out);
        assertEquals(before + 1, runs);
        other.setValue("y");
        shadowOf(Looper.getMainLooper()).idle();
        out.clear();
        texts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        assertEquals(List.of("y", "LB"), out);
        assertEquals(before + 1, runs);
    }

    @Test
    public void lambdaShowsText() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity, null, 0);
        activity.setContentView(view);
        Z.Y_2 state = Z.r_2.z("A");
        kotlin.jvm.functions.Function2<Object, Object, Object> block = (c, ch) -> {
            Z.q_2 q = (Z.q_2) c;
            if ((((Number) ch).intValue() & 3) == 2 && q.E()) { q.V(); return kotlin.Unit.INSTANCE; }
            W.E_2.a(W4.l_2.X(), null, z.V_2.h(n0.m_2.a, 18), 0L, q, 432, 8);
            W.w0_2.b((String) state.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, q, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        };
        view.setContent(new h0.f_2(1, block, true));
        shadowOf(Looper.getMainLooper()).idle();
        ViewRootForTest root = (ViewRootForTest) view.getChildAt(0);
        List<String> out = new ArrayList<>();
        texts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        assertEquals(List.of("A"), out);
        state.setValue("B");
        shadowOf(Looper.getMainLooper()).idle();
        out.clear();
        texts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        assertEquals(List.of("B"), out);
    }
}
