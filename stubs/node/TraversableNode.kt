// Stand-in for Compose UI's TraversableNode under the lowered name node.TraversableNode
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package node

interface TraversableNode
