// Stand-in for Compose foundation's text context-menu provider node under the lowered name menunode.MenuProviderNode
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package menunode

import menu.MenuBuilderScope

interface MenuProviderNode {
    val buildMenu: (MenuBuilderScope, Any?) -> Unit
}
