// Stand-in for the library object R8 merged under actions.ScopedActionFactory, built by
// app.task.DispatchLambda kind 1 from an owner, an empty set and callbacks (a shape only).
package actions

class ScopedActionFactory(val owner: scopes.ScopeOwner, val initial: Set<*>, val callbacks: scopes.ScopeCallbacks)
