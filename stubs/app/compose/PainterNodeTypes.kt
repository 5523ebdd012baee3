// Stand-ins for the names coil's painter element (app.compose.ContentPainterElement) uses:
// LiveStreamCompanion is androidx.compose.ui.graphics.painter.Painter (h() its intrinsic size,
// here a holder of the real painter); Episode is coil's ContentPainterNode, the node the element
// creates and updates (its fields only: nothing of the app puts the element on screen).
package app.compose

class LiveStreamCompanion(val real: androidx.compose.ui.graphics.painter.Painter) {
    fun h(): Any = real.intrinsicSize
}

class Episode : n0.o_2() {
    lateinit var painter: LiveStreamCompanion
    lateinit var alignment: n0.d_2
    lateinit var contentScale: L0.h_2
    var alpha: Float = 1f
    var colorFilter: u0.k_2? = null
}
