/*
 * Builds a pointer-input block that turns a stylus or eraser drag into a selection on owner. It
 * follows the first down until that pointer moves farther than the touch slop. If owner is not
 * focused, it then looks for a focus target to focus: first in owner's node and its delegates,
 * then in the node's children. After that it runs owner.selection, consumes the drag change and
 * keeps consuming that pointer until it lifts. Any other pointer type, a lift, a long press or a
 * match on PointerButtons(2) returns early, leaving focus and selection untouched.
 */
package app.nodes

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.requestFocus
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerButtons
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.addLayoutNodeChildren
import androidx.compose.ui.node.pop

// Kind bit that marks focus target nodes.
private const val FocusTargetKind = 0x400

internal fun visibleItemSync(
    owner: SelectionNode,
): suspend AwaitPointerEventScope.() -> Unit = sync@{
    // requireUnconsumed ignores a down another handler already took, and the Initial pass lets
    // this block see the down before descendants do.
    val down = awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
    if (down.type != PointerType.Stylus && down.type != PointerType.Eraser) {
        return@sync
    }
    val position = down.position
    // Bounds are half-open against the node size: with a 100×50 node, a down at (100, 10) counts
    // as outside.
    val inBounds = position.x >= 0f && position.x < size.width &&
        position.y >= 0f && position.y < size.height
    // An unfocused node that got its down outside its bounds reads events on Main, after
    // descendants. In every other case it reads on Initial, ahead of them.
    val pass = if (!owner.focused && !inBounds) PointerEventPass.Main else PointerEventPass.Initial

    // Wait until the stylus moves past the touch slop before the long press timeout.
    var event = awaitPointerEvent(pass)
    val dragged: PointerInputChange
    while (true) {
        // Only the tracked pointer counts, and only while it is pressed and unconsumed.
        val change = event.changes.firstOrNull { !it.isConsumed && it.id == down.id && it.pressed }
        if (change == null ||
            change.uptimeMillis - down.uptimeMillis >= viewConfiguration.longPressTimeoutMillis ||
            event.buttons == PointerButtons(2)
        ) {
            return@sync
        }
        // Example: with a touch slop of 8, a move from (10, 10) to (16, 16) is about 8.49 away, so
        // it counts as a drag.
        if ((change.position - down.position).getDistance() > viewConfiguration.touchSlop) {
            dragged = change
            break
        }
        event = awaitPointerEvent(pass)
    }

    if (!owner.focused) {
        // Request focus on the first focus target of this node or its delegates.
        var requested = false
        // Depth-first walk over owner.node and its delegates. stack holds branches to resume and
        // is only created once a node has two or more delegates with the focus kind.
        var node: Modifier.Node? = owner.node
        var stack: MutableVector<Modifier.Node>? = null
        while (node != null) {
            if (node is FocusTargetNode) {
                node.requestFocus()
                requested = true
                break
            }
            // Only delegating nodes whose kind set includes focus targets are opened. A single
            // matching delegate is followed directly without using the stack.
            if ((node.kindSet and FocusTargetKind) != 0 && node is DelegatingNode) {
                var delegate = node.delegate
                var count = 0
                while (delegate != null) {
                    if ((delegate.kindSet and FocusTargetKind) != 0) {
                        count++
                        if (count == 1) {
                            node = delegate
                        } else {
                            // From the second match on, the delegate followed so far and each
                            // further match go onto the stack, so every matching branch is
                            // searched.
                            val pending = stack
                                ?: MutableVector<Modifier.Node>(arrayOfNulls(16), 0).also { stack = it }
                            if (node != null) {
                                pending.add(node)
                                node = null
                            }
                            pending.add(delegate)
                        }
                    }
                    delegate = delegate.child
                }
                if (count == 1) {
                    continue
                }
            }
            // The walk resumes from the stack and ends once this yields null.
            node = stack.pop()
        }

        // Otherwise request focus on the first focus target among the children.
        if (!requested) {
            // Throws IllegalStateException when owner.node is detached, before any child is
            // visited.
            check(owner.node.isAttached) { "visitChildren called on an unattached node" }
            val branches = MutableVector<Modifier.Node>(arrayOfNulls(16), 0)
            val self = owner.node
            val firstChild = self.child
            // When owner.node has no child in its own chain, the search starts from its layout
            // node children.
            if (firstChild == null) {
                branches.addLayoutNodeChildren(self)
            } else {
                branches.add(firstChild)
            }
            search@ while (branches.isNotEmpty()) {
                val top = branches.removeAt(branches.size - 1)
                // A branch whose aggregated child kinds hold no focus target is skipped, and its
                // layout node children are searched instead.
                if ((top.aggregateChildKindSet and FocusTargetKind) == 0) {
                    branches.addLayoutNodeChildren(top)
                    continue
                }
                var branch: Modifier.Node? = top
                while (branch != null) {
                    // The first node in the chain with the focus kind is searched with its
                    // delegates, as owner.node was above. A FocusTargetNode found there ends the
                    // whole search. Otherwise the rest of this chain is dropped and the next
                    // branch is popped.
                    if ((branch.kindSet and FocusTargetKind) != 0) {
                        var candidate: Modifier.Node? = branch
                        var pending: MutableVector<Modifier.Node>? = null
                        while (candidate != null) {
                            if (candidate is FocusTargetNode) {
                                candidate.requestFocus()
                                break@search
                            }
                            if ((candidate.kindSet and FocusTargetKind) != 0 && candidate is DelegatingNode) {
                                var delegate = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and FocusTargetKind) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            val queue = pending
                                                ?: MutableVector<Modifier.Node>(arrayOfNulls(16), 0)
                                                    .also { pending = it }
                                            if (candidate != null) {
                                                queue.add(candidate)
                                                candidate = null
                                            }
                                            queue.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = pending.pop()
                        }
                        continue@search
                    }
                    branch = branch.child
                }
            }
        }
    }

    // Selection runs whether or not a focus target was found.
    owner.selection.invoke()
    // Consuming the drag change stops later handlers from seeing the movement as unconsumed.
    dragged.consume()

    // Keep consuming the stylus pointer while it stays pressed.
    while (true) {
        // Reading on Initial again lets this block consume the stylus moves before descendants.
        // The loop ends when the pointer lifts or an earlier handler consumed it.
        val next = awaitPointerEvent(PointerEventPass.Initial)
        val change = next.changes.firstOrNull { !it.isConsumed && it.id == down.id && it.pressed }
            ?: return@sync
        change.consume()
    }
}
