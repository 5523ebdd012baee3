// Stand-in for Compose foundation's TextContextMenuDataNode under the lowered name menunode.MenuDataNode
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package menunode

interface MenuDataNode {
    val onTraverse: Any?
}
