// Stand-in for androidx.compose.ui.unit.IntOffset under the invented name units.PackedIntPair: the packed value.
package units

class PackedIntPair(val packed: Long)
