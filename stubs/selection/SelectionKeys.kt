// Stand-in for Compose foundation's SelectionHandleInfoKey holder under the lowered name selection.SelectionKeys
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package selection

object SelectionKeys {
    val HANDLE_INFO: Any = Any()
}
