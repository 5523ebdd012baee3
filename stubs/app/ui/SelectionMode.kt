// Stand-in for Compose foundation's selection Handle under the name app.ui.SelectionMode
// (app.task.DispatchLambda kind 12 maps its ordinal).
package app.ui

enum class SelectionMode { Cursor, SelectionStart, SelectionEnd }
