// Stand-in for Compose foundation's SelectionHandleInfo under the lowered name selection.HandleInfo
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package selection

import text.HandleKind

class HandleInfo(val handle: HandleKind, val position: Long, val anchor: HandleAnchor, val visible: Boolean)
