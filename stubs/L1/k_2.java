// Stand-in for a coil internal (the target delegate field of RealImageLoader.executeMain's frame) under
// the lowered name L1.k_2 (only a field type).
package L1;

public final class k_2 {
}
