// Stand-in for Compose UI's LayoutCoordinates under the lowered name coords.Coordinates
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package coords

interface Coordinates
