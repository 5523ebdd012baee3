// Stand-in for a Compose runtime scatter set of state reads under the lowered name collection.ReadSet
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package collection

interface ReadSet {
    fun add(element: Any?): Boolean
}
