// Stand-in for androidx.datastore.core.UnInitialized under the lowered name G1.S_2 (see G1.c0_2).
package G1

object S_2 : c0_2()
