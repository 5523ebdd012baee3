// Stand-in for androidx.compose.material3.MaterialTheme under the lowered name x3.c_2: a is the object
// the lowered code reads before its inlined typography getter.
package x3;

import androidx.compose.material3.MaterialTheme;

public final class c_2 {
    public static final MaterialTheme a = MaterialTheme.INSTANCE;

    private c_2() {
    }
}
