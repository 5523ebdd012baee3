// Stand-in for the Compose runtime tooling helper R8 merged under paths.SlotPathCollector: collect,
// the path to a group's slot (a shape only; app.task.DispatchLambda kind 21 does not run in this build).
package paths

object SlotPathCollector {
    @JvmStatic
    fun collect(reader: inspection.SlotLookup.Reader, group: Int, slot: Int?): List<Any?> =
        throw UnsupportedOperationException("merged Compose tooling")
}
