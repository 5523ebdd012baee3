// Stand-in for the lambda a Compose foundation node (N.h_2) hands on when moved by an offset, under
// the lowered name N.f_2 (kind of R8-merged library code that does not run in this build).
package N

class f_2(private val node: h_2, private val offset: Long) : () -> Unit {
    override fun invoke() {
        throw UnsupportedOperationException("merged Compose node callback")
    }
}
