// Stand-in for an owner with a lock (b) and a list of waiters (c) under the lowered name D.i0_2.
// Only merged app.vod code uses it; not made here.
package D;

public abstract class i0_2 {
    public final Object b = new Object();
    public Object c;
}
