// Stand-in for the Compose foundation text layout holder R8 merged under offsets.PositionSource:
// positionOf(coordinates), a packed offset (a shape only; app.task.DispatchLambda kind 6).
package offsets

abstract class PositionSource {
    abstract fun positionOf(coordinates: androidx.compose.ui.layout.LayoutCoordinates): Long
}
