// Stand-in for the Compose runtime tooling lookup R8 merged under inspection.SlotLookup: the
// composer's slot table, its readers and the composer's parent path (a shape only;
// app.task.DispatchLambda kind 21).
package inspection

abstract class SlotLookup {
    abstract val composer: Composer

    abstract class Composer {
        abstract val slotTable: Table
        abstract fun parentPath(): List<Any?>
    }

    abstract class Table {
        abstract val groupsSize: Int
        abstract fun openReader(): Reader
    }

    abstract class Reader {
        abstract val groups: IntArray
        abstract val groupsSize: Int
        abstract val slotsSize: Int
        abstract fun isNode(group: Int): Boolean
        abstract fun node(group: Int): Any?
        abstract fun slot(group: Int, index: Int): Any?
        abstract fun close()
    }
}
