// Stand-in for a value of a Compose ui CompositionLocal under the lowered name O0.Z0_2 (only cast).
package O0;

public abstract class Z0_2 {
}
