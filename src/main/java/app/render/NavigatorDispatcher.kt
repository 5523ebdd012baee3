package app.render

import W1.D_2

/** A navigation action on the app's controller; kind 17 opens the purchase screen. */
class NavigatorDispatcher(private val kind: Int, private val navigator: D_2) : () -> Unit {
    override fun invoke() {
        D_2.l(navigator, "purchase", null, 6)
    }
}
