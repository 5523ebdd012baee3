// Stand-in for Compose runtime's SlotTableKt under the invented name runtime.SlotTableGroupKt:
// dataIndex, a group's first slot index in the packed groups array (5 ints a group, the data index last).
package runtime

object SlotTableGroupKt {
    @JvmStatic
    fun dataIndex(groups: IntArray, group: Int): Int = groups[group * 5 + 4]
}
