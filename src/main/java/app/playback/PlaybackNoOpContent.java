/*
 * Function2 singleton that takes a Z.q_2 and an int. When the int's low two bits equal 2 and E()
 * returns true, it only calls V(); otherwise it passes the literal "Retry" to w0_2.b. It always
 * returns Unit.
 */
package app.playback;

import W.w0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaybackNoOpContent implements Function2 {
    /**
     * One shared instance; ComposableSingletons.retryLabel is built from it.
     */
    public static final PlaybackNoOpContent INSTANCE = new PlaybackNoOpContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Z.q_2 composer = (Z.q_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            w0_2.b("Retry", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
