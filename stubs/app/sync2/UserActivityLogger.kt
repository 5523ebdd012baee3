// Stand-in for the name app.sync2.UserActivityLogger, the activity-event logger that the code
// also calls SyncScheduler (app/sync2/SyncScheduler.kt, the DI's authService). SyncScheduler does
// not build yet (its ActivityApi waits on the cloud-sync job's Favorites), so the name takes any
// value here; Live TV only receives it.
package app.sync2

typealias UserActivityLogger = Any
