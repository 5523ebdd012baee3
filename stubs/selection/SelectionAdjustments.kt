// Stand-in for Compose foundation's SelectionAdjustment under the lowered name selection.SelectionAdjustments
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package selection

enum class SelectionAdjustments {
    NONE,
    CHARACTER,
    WORD,
    PARAGRAPH,
}
