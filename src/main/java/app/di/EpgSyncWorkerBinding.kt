package app.di

/**
 * The EPG worker's factory binding (binding 0): EpgWorkerFactory builds the worker from the
 * singletons of the switching provider that made it.
 */
class EpgSyncWorkerBinding(@JvmField val component: ProviderFactory)
