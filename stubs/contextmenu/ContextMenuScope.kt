// Stand-in for Compose foundation's ContextMenuScope under the invented name contextmenu.ContextMenuScope
// (a shape only; app.task.DispatchLambda kind 7).
package contextmenu

abstract class ContextMenuScope
