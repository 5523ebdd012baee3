package D4;

import kotlinx.coroutines.Dispatchers;

/** Stand-in for kotlinx.coroutines.Dispatchers under the lowered name D4.I_2: {@code a} is Dispatchers.Default. */
public final class I_2 {
    public static final K4.e_2 a = new K4.e_2(Dispatchers.getDefault());

    private I_2() {
    }
}
