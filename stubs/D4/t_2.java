// Stand-in for a kotlinx.coroutines context element (the dispatcher) under the lowered name D4.t_2
// (only cast to).
package D4;

public interface t_2 extends kotlin.coroutines.CoroutineContext.Element {
}
