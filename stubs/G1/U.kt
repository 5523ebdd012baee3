// Stand-in for androidx.datastore.core.ReadException under the lowered name G1.U (see G1.c0_2):
// the failed read, b its throwable.
package G1

class U(@JvmField val b: Throwable) : c0_2()
