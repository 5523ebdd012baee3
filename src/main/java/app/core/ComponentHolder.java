/*
 * Serves Hilt's ViewModel factory for one activity. getViewModelKeys marks every class in
 * IntegerSerializer.VIEW_MODEL_IDS as a Hilt ViewModel. getViewModelComponentBuilder hands out a
 * builder over the shared appModule. getHiltInternalFactoryFactory combines the two.
 */
package app.core;

import app.di.AppModule;
import app.di.IntegerSerializer;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import java.util.HashMap;
import java.util.Map;

/**
 * Activity component: one per activity, over the app's singleton component. Its entry points give
 * Hilt's ViewModel factory the ViewModel classes it makes and a builder of their components.
 */
public final class ComponentHolder implements GeneratedComponent, MainGeneratedComponent,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, DefaultViewModelFactories.ActivityEntryPoint {
    public final AppModule appModule;

    public ComponentHolder(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // A new map is built on each call. Every value is TRUE, so a class's presence in the map
        // is all that marks it.
        Map<Class<?>, Boolean> keys = new HashMap<>();
        for (Class<?> viewModelClass : IntegerSerializer.VIEW_MODEL_IDS.keySet()) {
            keys.put(viewModelClass, Boolean.TRUE);
        }
        return keys;
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new builder is made on each call, so each ViewModel gets its own component and
        // SavedStateHandle.
        return new IntegerSerializer.Builder(appModule);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // This method calls both getters above, so each factory built here gets its own key map
        // and builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                getViewModelComponentBuilder());
    }
}
