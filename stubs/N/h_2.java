// Stand-in for a Compose foundation modifier node R8 merged under the lowered name N.h_2: the node
// whose bound reference app.vod.MethodReferenceDispatcher kind 7 runs with an offset (a shape only:
// Compose runs its own nodes).
package N;

public abstract class h_2 extends n0.o_2 {
}
