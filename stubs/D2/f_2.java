// Stand-in for coil.decode.DataSource under the lowered name D2.f_2.
package D2;

public enum f_2 {
    MEMORY_CACHE, MEMORY, DISK, NETWORK
}
