// Stand-in for androidx.compose.ui.geometry.Offset under the name app.livetv.ui.KeyPressRecord: a
// packed x/y pair (app.task.DispatchLambda kind 12).
package app.livetv.ui

class KeyPressRecord(val packedValue: Long)
