// Stand-in for a Compose UI offset value under the lowered name geometry.OffsetBox
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package geometry

interface OffsetBox
