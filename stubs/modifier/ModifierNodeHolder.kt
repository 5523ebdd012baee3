// Stand-in for androidx.compose.ui.node.DelegatableNode under the invented name modifier.ModifierNodeHolder.
package modifier

typealias ModifierNodeHolder = androidx.compose.ui.node.DelegatableNode
