// Stand-in for the library type R8 merged under scopes.ScopeOwner (app.task.DispatchLambda kind 1; a shape only).
package scopes

abstract class ScopeOwner
