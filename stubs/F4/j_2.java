// Stand-in for kotlinx.coroutines.channels.Channel under the lowered name F4.j_2 (only cast to).
package F4;

public interface j_2 {
}
