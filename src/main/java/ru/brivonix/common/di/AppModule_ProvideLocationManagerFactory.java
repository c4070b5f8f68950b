/*
 * Supplies LocationManager instances by feeding the Context from its provider into
 * AppModule.provideLocationManager on every get(). The result passes a not-null check that throws
 * NullPointerException on null; no instance is kept here, so scoping is up to whoever holds the
 * factory.
 */
package ru.brivonix.common.di;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
    private final Provider<Context> contextProvider;

    public AppModule_ProvideLocationManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public LocationManager get() {
        return provideLocationManager(contextProvider.get());
    }

    public static AppModule_ProvideLocationManagerFactory create(Provider<Context> contextProvider) {
        return new AppModule_ProvideLocationManagerFactory(contextProvider);
    }

    public static LocationManager provideLocationManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLocationManager(context));
    }
}
