// Stand-in for a Compose foundation text callback under the lowered name H.y_2 (only cast to).
package H;

public abstract class y_2 {
}
