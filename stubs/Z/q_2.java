// Stand-in for androidx.compose.runtime.ComposerImpl under the lowered name Z.q_2: the leaf of the
// composer adapter chain (see runtime.Composer), so the one adapter answers to every name the
// lowered code casts the composer to. Its members are those of Z.ComposerImpl.
package Z;

public class q_2 extends ComposerImpl {
    private q_2(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** The adapter for a composer the runtime hands in; an adapter is returned as it is. */
    public static q_2 wrap(androidx.compose.runtime.Composer composer) {
        return composer instanceof q_2 ? (q_2) composer : new q_2(composer);
    }
}
