/*
 * Bridges Dagger's Factory interface to AppModule.provideLocationService: get() resolves a Context
 * from the injected Provider, then the static helper calls the module object and refuses a null
 * result.
 */
package com.dorrodor.socuslugi.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dorrodor.geobase.ILocationService;

public final class AppModule_ProvideLocationServiceFactory implements Factory<ILocationService> {
    private final Provider<Context> contextProvider;

    public AppModule_ProvideLocationServiceFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ILocationService get() {
        return provideLocationService(contextProvider.get());
    }

    public static AppModule_ProvideLocationServiceFactory create(Provider<Context> contextProvider) {
        return new AppModule_ProvideLocationServiceFactory(contextProvider);
    }

    /**
     * Shared by get() and by direct static callers; checkNotNullFromProvides throws
     * NullPointerException when the module returns null, so a missing service fails at injection
     * rather than later.
     */
    public static ILocationService provideLocationService(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLocationService(context));
    }
}
