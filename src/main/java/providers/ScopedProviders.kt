package providers

import app.di.AppModule
import app.di.ProviderFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/** A singleton binding of the component: its switching provider, asked once and then remembered. */
object ScopedProviders {
    @JvmStatic
    fun create(component: AppModule, id: Int): Provider<Any> = DoubleCheck.provider(ProviderFactory(component, id))
}
