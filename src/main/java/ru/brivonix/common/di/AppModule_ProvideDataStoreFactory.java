/*
 * Builds the DataStore binding by passing a Context from the provider to
 * AppModule.provideDataStore. Each get() calls PreferenceDataStoreFactory.create again, so this
 * factory must sit behind a single-instance cache; two live DataStores on one file are not
 * allowed.
 */
package ru.brivonix.common.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataStoreFactory implements Factory<DataStore<Preferences>> {
    private final Provider<Context> contextProvider;

    public AppModule_ProvideDataStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public DataStore<Preferences> get() {
        return provideDataStore(contextProvider.get());
    }

    public static AppModule_ProvideDataStoreFactory create(Provider<Context> contextProvider) {
        return new AppModule_ProvideDataStoreFactory(contextProvider);
    }

    /**
     * Rejects a null result with NullPointerException.
     */
    public static DataStore<Preferences> provideDataStore(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDataStore(context));
    }
}
