// Stand-in for the lambda R8 merged under the lowered name B.n_2; kind 13 (app.epg addProfileItem's
// click) opens the add-profile dialog: its state becomes true.
package B

class n_2(private val state: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (state as Z.Y_2).value = true
    }
}
