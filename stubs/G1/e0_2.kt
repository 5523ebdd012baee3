// Stand-in for androidx.datastore.core.Final under the lowered name G1.e0_2 (see G1.c0_2).
package G1

class e0_2(@JvmField val b: Throwable) : c0_2()
