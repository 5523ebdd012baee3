// Stand-in for okio's JVM FileSystem.SYSTEM holder under the lowered name b5.o_2: a is the system file system.
package b5;

public final class o_2 {
    public static final v_2 a = new v_2(okio.FileSystem.SYSTEM);

    private o_2() {
    }
}
