// Stand-in for androidx.datastore.core.Data under the lowered name G1.c_2 (see G1.c0_2): the read
// value, b.
package G1

class c_2(@JvmField val b: Any?) : c0_2()
