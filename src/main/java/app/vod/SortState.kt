package app.vod

/** The chosen movie order, combined with the movie list by ListTransformLambda kind 2. */
data class SortState(@JvmField val order: SyncState = SyncState.ALPHABETICAL)
