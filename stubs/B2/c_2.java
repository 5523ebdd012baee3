// Stand-in for a coil internal (the event-listener field of RealImageLoader.executeMain's frame) under
// the lowered name B2.c_2 (only a field type).
package B2;

public final class c_2 {
}
