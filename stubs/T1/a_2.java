// Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty under the lowered name T1.a_2: b is
// the empty extras.
package T1;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class a_2 {
    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;

    private a_2() {
    }
}
