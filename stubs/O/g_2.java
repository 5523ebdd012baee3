// Stand-in for the Compose foundation class R8 merged under the lowered name O.g_2: the type of the
// composition local value that app.vod.MethodReferenceDispatcher kind 7 reads (a shape only).
package O;

public abstract class g_2 {
}
