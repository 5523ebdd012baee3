// Stand-in for androidx.compose.ui.Modifier.Companion under the lowered name n0.m_2: a is the empty
// modifier.
package n0;

import androidx.compose.ui.Modifier;

public final class m_2 extends p_2 {
    public static final m_2 a = new m_2();

    private m_2() {
        super(Modifier.Companion);
    }
}
