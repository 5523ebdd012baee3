package K4;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler under the lowered name K4.d_2: {@code f} hands on to Dispatchers.IO. */
public final class d_2 extends e_2 {
    public static final d_2 f = new d_2(Dispatchers.getIO());

    private d_2(CoroutineDispatcher target) {
        super(target);
    }
}
