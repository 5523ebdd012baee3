// Stand-in for androidx.compose.ui.unit.IntSize under the invented name units.PackedSize: the packed
// value; same(a, b) is equals-impl.
package units

class PackedSize(val packed: Long) {
    companion object {
        @JvmStatic
        fun same(a: Long, b: Long): Boolean = a == b
    }
}
