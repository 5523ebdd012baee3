// Stand-in for Compose ui's LayoutNodeDrawScope under the invented name node.LayoutScope: the owner's
// placeable size and the layout direction (a shape only; app.task.DispatchLambda kind 23).
package node

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

abstract class LayoutScope : Density {
    abstract val owner: Owner
    abstract val layoutDirection: LayoutDirection

    abstract class Owner {
        abstract val placeable: Placeable
    }

    abstract class Placeable {
        abstract fun size(): Size
    }
}
