// Stand-in for Compose foundation's lazy-layout pinned item handle under the lowered name lazylayout.ItemHandle
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package lazylayout

interface ItemHandle
