// Stand-in for Compose UI's TraversableNode.TraverseDescendantsAction under the lowered name node.TraverseAction
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package node

enum class TraverseAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal,
}
