/*
 * Supplies the service-file SharedPreferences: get() takes a Context from the provider and calls
 * AppModule.provideSharedService, which opens the file named by
 * CPreferenceRepository.SHARED_SERVICE_NAME. No result is kept here, so each injection repeats the
 * call; a null return becomes a NullPointerException.
 */
package ru.brivonix.common.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedServiceFactory implements Factory<SharedPreferences> {
    private final Provider<Context> contextProvider;

    public AppModule_ProvideSharedServiceFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideSharedService(contextProvider.get());
    }

    public static AppModule_ProvideSharedServiceFactory create(Provider<Context> contextProvider) {
        return new AppModule_ProvideSharedServiceFactory(contextProvider);
    }

    public static SharedPreferences provideSharedService(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSharedService(context));
    }
}
