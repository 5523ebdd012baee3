// Stand-in for the library type that app.util.IndexedLambda (library code R8 merged into the app)
// reads by index under the name app.focus.FocusTarget: only its two indexed reads.
package app.focus

interface FocusTarget {
    fun primaryValue(index: Int): Any?

    fun secondaryValue(index: Int): Any?
}
