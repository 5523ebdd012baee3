// Stand-in for a Compose node that tracks its layout coordinates under the lowered name tracking.PositionTracker
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package tracking

import coords.Coordinates

interface PositionTracker {
    fun update(coordinates: Coordinates)
}
