// Stand-in for Compose ui's DelegatableNodeKt lookup under the invented name node.NodeLookup: find,
// the nodes of a kind (a shape only; app.task.DispatchLambda kind 24 does not run in this build).
package node

object NodeLookup {
    @JvmStatic
    fun find(node: androidx.compose.ui.node.DelegatableNode, mask: Int): Any? =
        throw UnsupportedOperationException("merged Compose node lookup")
}
