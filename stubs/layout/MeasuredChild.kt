// Stand-in for Compose UI's Placeable under the lowered name layout.MeasuredChild
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package layout

interface MeasuredChild
