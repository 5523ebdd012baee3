// Stand-in for Compose foundation's Handle under the lowered name text.HandleKind
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package text

enum class HandleKind {
    Cursor,
    SelectionStart,
    SelectionEnd,
}
