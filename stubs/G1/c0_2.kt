// Stand-in for androidx.datastore.core.State under the lowered name G1.c0_2: DataStore keeps its
// read states internal, so this sealed copy only lets SettingsMapper's merged branch (kind 4)
// compile; nothing in the app produces one.
package G1

sealed class c0_2
