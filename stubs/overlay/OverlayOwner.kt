// Stand-in for a Compose popup/overlay owner under the lowered name overlay.OverlayOwner
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package overlay

interface OverlayOwner
