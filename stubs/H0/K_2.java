// Stand-in for the holder of Compose's empty pointer event under the lowered name H0.K_2 (a).
package H0;

public final class K_2 {
    public static final m_2 a = new m_2();

    private K_2() {
    }
}
