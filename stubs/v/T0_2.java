// Stand-in for androidx.compose.foundation.gestures.ScrollingLogic under the lowered name v.T0_2:
// e and i convert and apply a delta. Only merged app.vod code uses it; not made here.
package v;

public abstract class T0_2 {
    public abstract float e(float delta);

    public abstract float i(float delta);
}
