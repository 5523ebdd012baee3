// Stand-in for a Compose text input value under the lowered name d1.j_2 (only cast to).
package d1;

public abstract class j_2 {
}
