// Stand-in for Compose runtime's StateObjectImpl under the lowered name snapshot.StateRecordOwner
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package snapshot

interface StateRecordOwner {
    fun recordReadIn(reader: Int)
}
