package di

/** A deferred instance, as the injector hands it out. */
typealias InstanceProvider<T> = javax.inject.Provider<T>
