// Stand-in for Compose UI's Density under the lowered name unit.DensityInfo
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package unit

interface DensityInfo
