// Stand-in for coil's AsyncImagePainter.State under the lowered name C2.h_2 (only cast to).
package C2;

public abstract class h_2 {
}
